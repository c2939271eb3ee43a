package app.checkout3;

import H4.CoroutineScope;
import p4.Continuation;
import q4.CoroutineSingletons;
import r4.SuspendLambda;
import x4.Function2;
import l4.Unit;
import app.points3.PointsRedeemer;

public final class FetchCartAmountLambda extends SuspendLambda implements Function2 {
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
        C1.f_2.Q($result);
        PointsRedeemer pointsRedeemer = this.session.pointsRedeemer;
        Long l = new Long(this.totalPurchasePoints);
        long value = pointsRedeemer.calculatePointsValue(this.totalPurchaseAmount, l);
        return new Long(value);
    }
}
