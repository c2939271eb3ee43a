/*
 * Coroutine body that builds a ScreenState from ten values captured at construction and posts it,
 * wrapped in an Event, to the view model's mutableScreenState. It completes in one step without
 * suspending. invoke calls create, which copies every captured value into a new instance bound to
 * the given continuation, and then runs invokeSuspend on that instance with Unit.
 */
package app.base;

import app.event.Event;

public final class EmitScreenStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ShopViewModel viewModel;
    public final String title;
    public final String subtitle;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final boolean cancelable;
    /**
     * The three callbacks are stored as given and are only passed on to ScreenState; this class
     * never calls them.
     */
    public final kotlin.jvm.functions.Function0 onPositive;
    public final kotlin.jvm.functions.Function0 onNegative;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public EmitScreenStateCoroutine(ShopViewModel viewModel, String title, String subtitle, String message, String positiveText, String negativeText, boolean cancelable, kotlin.jvm.functions.Function0 onPositive, kotlin.jvm.functions.Function0 onNegative, kotlin.jvm.functions.Function0 onDismiss, kotlin.coroutines.Continuation continuation) {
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
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any field added to this class must also be copied here, or a started coroutine will see
        // the constructor's default for it.
        return new EmitScreenStateCoroutine(this.viewModel, this.title, this.subtitle, this.message, this.positiveText, this.negativeText, this.cancelable, this.onPositive, this.onNegative, this.onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitScreenStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        // ScreenState takes cancelable last, after the three callbacks, while this class's
        // constructor takes it before them. Keep both orders in step when changing either
        // signature.
        ScreenState screenState = new ScreenState(this.title, this.subtitle, this.message, this.positiveText, this.negativeText, this.onPositive, this.onNegative, this.onDismiss, this.cancelable);
        // postValue hands the event to the main thread, so this line can run on any dispatcher.
        this.viewModel.mutableScreenState.postValue(new Event(screenState));
        return kotlin.Unit.INSTANCE;
    }
}
