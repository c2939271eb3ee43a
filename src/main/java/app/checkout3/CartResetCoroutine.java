package app.checkout3;

import app.checkout5.CheckoutManager;
import coroutines.CoroutineUtils;

public final class CartResetCoroutine extends r4.h_2 implements x4.p_2 {
    public final CheckoutViewModel2 viewModel;

    public CartResetCoroutine(CheckoutViewModel2 viewModel, p4.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 completion) {
        return new CartResetCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CartResetCoroutine coroutine = (CartResetCoroutine) create((H4.z_2) obj, (p4.f_2) completion);
        l4.n_2 unit = l4.n_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object inv) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(inv);
        CheckoutManager session = viewModel.session;
        session.user = null;
        session.notifyUserChanged();
        session.creditCard = null;
        session.selectedPayment = null;
        session.notifyPaymentChanged();
        return l4.n_2.a;
    }
}
