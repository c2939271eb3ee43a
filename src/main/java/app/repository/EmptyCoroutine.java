/*
 * Suspend lambda of one argument whose body only checks the resume result and finishes with Unit;
 * invoke builds a fresh instance through create and runs it immediately.
 */
package app.repository;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class EmptyCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public EmptyCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Arity is fixed at 1 here, whatever arity the creating instance was given.
        return new EmptyCoroutine(1, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyCoroutine coroutine = (EmptyCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped; callers always get Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
