/*
 * Checks whether the owning HomeViewModel's preferences hold a session and publishes that boolean
 * through messageState.i. When there is none, it clears the stored session by saving null. invoke
 * builds a new instance through create, runs invokeSuspend with Unit and returns Unit itself,
 * discarding what invokeSuspend produced.
 */
package app.cart;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SessionCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public SessionCheckLambda(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionCheckLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionCheckLambda lambda = (SessionCheckLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        HomeViewModel homeViewModel = this.this$0;
        // hasSession is read once and used for both the published value and the branch, so the two
        // always agree.
        boolean hasSession = homeViewModel.preferences.hasSession();
        homeViewModel.messageState.i(hasSession);
        // For example, false publishes false and then saves null, while true publishes true and
        // writes nothing.
        if (!hasSession) {
            homeViewModel.preferences.saveSession(null);
        }
        return Unit.INSTANCE;
    }
}
