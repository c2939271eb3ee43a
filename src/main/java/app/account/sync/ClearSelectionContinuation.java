package app.account.sync;

import app.checkout5.CheckoutManager;
import app.state.CouponsKey;

public final class ClearSelectionContinuation extends r4.h_2 implements x4.p_2 {
    public final WalletViewModel viewModel;

    public ClearSelectionContinuation(WalletViewModel viewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new ClearSelectionContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectionContinuation continuation = (ClearSelectionContinuation) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a suspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        CheckoutManager checkoutManager = this.viewModel.sessionManager;
        CouponsKey couponsKey = CheckoutManager.EMPTY_RANGE;
        checkoutManager.removeCoupon(null);
        return l4.n_2.a;
    }
}
