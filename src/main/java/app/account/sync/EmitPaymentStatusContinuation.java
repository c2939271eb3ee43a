package app.account.sync;

import resource.Resource;

public final class EmitPaymentStatusContinuation extends r4.h_2 implements x4.p_2 {
    public final WalletViewModel viewModel;
    public final l4.g_2 paymentStatus;

    public EmitPaymentStatusContinuation(WalletViewModel viewModel, l4.g_2 paymentStatus, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.paymentStatus = paymentStatus;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new EmitPaymentStatusContinuation(viewModel, paymentStatus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitPaymentStatusContinuation continuation = (EmitPaymentStatusContinuation) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a suspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        viewModel.phoneStateLive.i(C4.f_2.v0(2, Resource.Companion, paymentStatus));
        return l4.n_2.a;
    }
}
