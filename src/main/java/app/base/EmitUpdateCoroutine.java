package app.base;

import app.model.Promotion;

public final class EmitUpdateCoroutine extends r4.h_2 implements x4.p_2 {

    public final ShopViewModel viewModel;
    public final Promotion promotion;

    public EmitUpdateCoroutine(ShopViewModel viewModel, Promotion promotion, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.promotion = promotion;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new EmitUpdateCoroutine(viewModel, promotion, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitUpdateCoroutine) create((H4.z_2) obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        viewModel.mutablePromotion.i(promotion);
        return l4.n_2.a;
    }
}
