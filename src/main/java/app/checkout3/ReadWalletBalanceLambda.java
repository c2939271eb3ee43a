package app.checkout3;

import H4.CoroutineScope;
import p4.Continuation;
import q4.CoroutineSingletons;
import r4.SuspendLambda;
import x4.Function2;
import l4.Unit;

public final class ReadWalletBalanceLambda extends SuspendLambda implements Function2 {
    public final CheckoutSession session;

    public ReadWalletBalanceLambda(CheckoutSession checkoutSession, Continuation continuation) {
        super(2, continuation);
        this.session = checkoutSession;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadWalletBalanceLambda(this.session, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReadWalletBalanceLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        C1.f_2.Q($result);
        return new Long(this.session.paymentRepository.readWalletBalance());
    }
}
