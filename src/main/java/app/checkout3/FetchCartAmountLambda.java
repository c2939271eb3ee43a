/*
 * Suspend block that turns a purchase amount and a points count into a value through the session's
 * points redeemer, and returns that value boxed as a Long. Both inputs are captured at
 * construction and copied into each new instance made by create, so every run uses the same
 * numbers.
 */
package app.checkout3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.points3.PointsRedeemer;

public final class FetchCartAmountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutSession session;
    public final long totalPurchaseAmount;
    public final long totalPurchasePoints;

    public FetchCartAmountLambda(CheckoutSession checkoutSession, long j, long j2, Continuation continuation) {
        super(2, continuation);
        this.session = checkoutSession;
        this.totalPurchaseAmount = j;
        this.totalPurchasePoints = j2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchCartAmountLambda(this.session, this.totalPurchaseAmount, this.totalPurchasePoints, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchCartAmountLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        coroutines.CoroutineUtils.throwOnFailure($result);
        PointsRedeemer pointsRedeemer = this.session.pointsRedeemer;
        // calculatePointsValue takes the points as a boxed Long, so the primitive field is wrapped
        // here.
        Long l = new Long(this.totalPurchasePoints);
        long value = pointsRedeemer.calculatePointsValue(this.totalPurchaseAmount, l);
        return new Long(value);
    }
}
