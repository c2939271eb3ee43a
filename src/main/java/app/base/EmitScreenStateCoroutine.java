package app.base;

import event.Event;

public final class EmitScreenStateCoroutine extends r4.h_2 implements x4.p_2 {

    public final ShopViewModel viewModel;
    public final String title;
    public final String subtitle;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final boolean cancelable;
    public final x4.a onPositive;
    public final x4.a onNegative;
    public final x4.a onDismiss;

    public EmitScreenStateCoroutine(ShopViewModel viewModel, String title, String subtitle, String message, String positiveText, String negativeText, boolean cancelable, x4.a onPositive, x4.a onNegative, x4.a onDismiss, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.cancelable = cancelable;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.onDismiss = onDismiss;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new EmitScreenStateCoroutine(this.viewModel, this.title, this.subtitle, this.message, this.positiveText, this.negativeText, this.cancelable, this.onPositive, this.onNegative, this.onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitScreenStateCoroutine) create((H4.z_2) obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        ScreenState screenState = new ScreenState(this.title, this.subtitle, this.message, this.positiveText, this.negativeText, this.onPositive, this.onNegative, this.onDismiss, this.cancelable);
        this.viewModel.mutableScreenState.i(new Event(screenState));
        return l4.n_2.a;
    }
}
