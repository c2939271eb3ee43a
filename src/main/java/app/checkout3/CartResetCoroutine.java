/*
 * Coroutine body, launched in a view model scope, that clears the signed-in user and the payment
 * choice from the CheckoutManager session held by CheckoutViewModel2. create builds a fresh copy
 * bound to the same view model. invoke runs that copy's invokeSuspend at once with Unit.
 * invokeSuspend does all of its work without suspending.
 */
package app.checkout3;

import app.checkout5.CheckoutManager;
import coroutines.CoroutineUtils;

public final class CartResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CheckoutViewModel2 viewModel;

    public CartResetCoroutine(CheckoutViewModel2 viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new CartResetCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each call works on a new instance from create; the result of invokeSuspend is dropped
        // and Unit is always returned.
        CartResetCoroutine coroutine = (CartResetCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object inv) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(inv);
        CheckoutManager session = viewModel.session;
        // The user is cleared and announced before the card and payment are cleared, so observers
        // of the user change still see the old payment set.
        session.user = null;
        session.notifyUserChanged();
        // Card and selected payment are both nulled before the single payment notification, so
        // payment observers never see one cleared without the other.
        session.creditCard = null;
        session.selectedPayment = null;
        session.notifyPaymentChanged();
        return kotlin.Unit.INSTANCE;
    }
}
