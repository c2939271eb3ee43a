package app.account.sync;

import app.checkout5.CheckoutManager;

public final class ApplyTimeoutContinuation extends r4.h_2 implements x4.p_2 {
    public final boolean enabled;
    public final WalletViewModel viewModel;

    public ApplyTimeoutContinuation(boolean enabled, WalletViewModel viewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new ApplyTimeoutContinuation(enabled, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyTimeoutContinuation continuation = (ApplyTimeoutContinuation) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a suspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        boolean z = this.enabled;
        WalletViewModel viewModel = this.viewModel;
        if (z) {
            CheckoutManager checkoutManager = viewModel.sessionManager;
            Long usedPoints = checkoutManager.usedPoints;
            checkoutManager.setUsedPoints(usedPoints != null ? usedPoints.longValue() : 0L);
        } else {
            viewModel.sessionManager.setUsedPoints(0L);
        }
        return l4.n_2.a;
    }
}
