/*
 * A one-step coroutine body that returns loginDao.findLastSync from the given UserRepository.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LastSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserRepository userRepository;

    public LastSyncLambda(UserRepository userRepository, Continuation continuation) {
        super(2, continuation);
        this.userRepository = userRepository;
    }

    /**
     * Each created instance is bound to the same repository; the value argument is unused.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LastSyncLambda(this.userRepository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LastSyncLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The DAO result, null included, is returned directly with no suspension.
        return this.userRepository.loginDao.findLastSync();
    }
}
