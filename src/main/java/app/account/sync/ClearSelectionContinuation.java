/*
 * Coroutine body that clears the coupon held by the checkout view model's session manager by
 * calling removeCoupon with null. create copies the captured view model into a new instance, and
 * invoke runs that instance straight away and returns Unit.
 */
package app.account.sync;

import app.checkout5.CheckoutManager;
import app.state.CouponsKey;

public final class ClearSelectionContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public ClearSelectionContinuation(CheckoutViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearSelectionContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectionContinuation continuation = (ClearSelectionContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        CheckoutManager checkoutManager = this.viewModel.sessionManager;
        CouponsKey couponsKey = CheckoutManager.EMPTY_RANGE;
        // Whatever removeCoupon produces is not used; the body always finishes with Unit, so
        // callers cannot tell from the return value whether a coupon was present.
        checkoutManager.removeCoupon(null);
        return kotlin.Unit.INSTANCE;
    }
}
