/*
 * Coroutine body that returns the session's pointsRedeemer.getPointsLabel() without suspending;
 * invoke creates a fresh copy for each call and runs it directly, so the label is read at call
 * time.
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
 * Reads the loyalty usage limit.
 */
public final class ReadIntCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutSession source;

    public ReadIntCoroutine(CheckoutSession checkoutSession, Continuation resumer) {
        super(2, resumer);
        this.source = checkoutSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumer) {
        return new ReadIntCoroutine(source, resumer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadIntCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The label is returned unchanged, including null if the redeemer has none.
        return this.source.pointsRedeemer.getPointsLabel();
    }
}
