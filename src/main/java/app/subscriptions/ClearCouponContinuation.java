/*
 * Coroutine body that clears the checkout manager's coupon selection. invoke builds a fresh copy
 * bound to the same view model through create, then runs invokeSuspend on it. invokeSuspend
 * rethrows a failed resume value and calls selectCoupon with null.
 */
package app.subscriptions;

import coroutines.CoroutineUtils;
import app.checkout5.CheckoutManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.state.CouponsKey;

public final class ClearCouponContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose billingManager is cleared; create hands it to each new copy.
     */
    public final SubscriptionViewModel label;

    public ClearCouponContinuation(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.label = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCouponContinuation(this.label, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCouponContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        CheckoutManager manager = this.label.billingManager;
        CouponsKey emptyRange = CheckoutManager.EMPTY_RANGE;
        manager.selectCoupon(null);
        return Unit.INSTANCE;
    }
}
