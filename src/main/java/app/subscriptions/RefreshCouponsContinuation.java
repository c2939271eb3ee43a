/*
 * Coroutine body that asks the view model to refresh its coupons. invoke creates a fresh instance
 * through create, bound to the same view model, and runs invokeSuspend on it. invokeSuspend
 * rethrows a failed resume value and then calls refreshCoupons once.
 */
package app.subscriptions;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshCouponsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model captured at construction; create hands it to each copy.
     */
    public final SubscriptionViewModel $this_with;

    public RefreshCouponsContinuation(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_with = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCouponsContinuation(this.$this_with, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCouponsContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.$this_with.refreshCoupons();
        return Unit.INSTANCE;
    }
}
