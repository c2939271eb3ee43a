package app.checkout3;

import coroutines.CoroutineUtils;

public final class TotalCostCoroutine extends r4.h_2 implements x4.p_2 {
    public final CheckoutViewModel2 viewModel;

    public TotalCostCoroutine(CheckoutViewModel2 viewModel, p4.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 completion) {
        return new TotalCostCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((TotalCostCoroutine) create((H4.z_2) obj, (p4.f_2) completion)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object inv) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(inv);
        long total = viewModel.session.computeTotal();
        return new Long(total);
    }
}
