/*
 * Coroutine body that makes one coupon the checkout manager's selection. invoke copies this lambda
 * through create, keeping the same view model and coupon. invokeSuspend then rethrows a failed
 * resume value and passes the coupon to billingManager.selectCoupon.
 */
package app.subscriptions;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.Coupon2;

public final class SelectCouponContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionViewModel label;
    /**
     * kind is the coupon to select, fixed at construction. label is the view model whose
     * billingManager receives it.
     */
    public final Coupon2 kind;

    public SelectCouponContinuation(SubscriptionViewModel subscriptionViewModel, Coupon2 coupon2, Continuation continuation) {
        super(2, continuation);
        this.label = subscriptionViewModel;
        this.kind = coupon2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectCouponContinuation(this.label, this.kind, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectCouponContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.label.billingManager.selectCoupon(this.kind);
        return Unit.INSTANCE;
    }
}
