/*
 * Suspend block that returns the purchase menu from the checkout session's estimate repository. It
 * never suspends itself. Each start through invoke builds a fresh instance via create that shares
 * the same session.
 */
package app.checkout3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FetchCartDiscountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutSession session;

    public FetchCartDiscountLambda(CheckoutSession checkoutSession, Continuation continuation) {
        super(2, continuation);
        this.session = checkoutSession;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchCartDiscountLambda(this.session, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to CoroutineScope and the second to Continuation; any other
        // types fail with ClassCastException.
        return ((FetchCartDiscountLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure($result);
        // Whatever getPurchaseMenu returns is handed to the caller unchanged.
        return this.session.estimateRepository.getPurchaseMenu();
    }
}
