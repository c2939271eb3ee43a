package app.base;

import event.Event;

public final class EmitFlagTwoCoroutine extends r4.h_2 implements x4.p_2 {

    public final ShopViewModel viewModel;

    public EmitFlagTwoCoroutine(ShopViewModel viewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new EmitFlagTwoCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitFlagTwoCoroutine) create((H4.z_2) obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        viewModel.mutableFlagTwo.i(new Event(Boolean.TRUE));
        return l4.n_2.a;
    }
}
