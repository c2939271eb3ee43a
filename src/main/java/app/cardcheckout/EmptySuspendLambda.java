/*
 * Provides a two-argument suspend lambda whose body does no work. It only passes its resume value
 * to CoroutineUtils.throwOnFailure and then completes with Unit.
 */
package app.cardcheckout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public EmptySuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored. Each new instance takes arity 2 whatever arity this one
        // was built with.
        return new EmptySuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a CoroutineScope, so any other first argument fails with a
        // ClassCastException. The body then runs at once, and Unit is returned whatever
        // invokeSuspend yields.
        EmptySuspendLambda lambda = (EmptySuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        coroutines.CoroutineUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
