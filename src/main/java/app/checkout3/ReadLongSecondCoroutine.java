/*
 * Coroutine body that returns the session's spent points from points.getSpentPoints(), boxed as a
 * Long, without suspending; invoke creates a fresh copy for each call and runs it directly.
 */
package app.checkout3;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Reads the spent points count.
 */
public final class ReadLongSecondCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutSession source;

    public ReadLongSecondCoroutine(CheckoutSession checkoutSession, Continuation resumer) {
        super(2, resumer);
        this.source = checkoutSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumer) {
        return new ReadLongSecondCoroutine(source, resumer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadLongSecondCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        long count = this.source.points.getSpentPoints();
        // Boxed because invokeSuspend returns Object, so callers must cast the result back to
        // Long.
        Long boxed = count;
        return boxed;
    }
}
