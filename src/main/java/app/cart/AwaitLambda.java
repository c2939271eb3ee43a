/*
 * Wraps a call to the owning HomeViewModel's preferences.refreshSession() as a two-argument
 * suspend lambda. invoke builds a fresh copy bound to the given continuation through create, then
 * runs invokeSuspend with Unit. invokeSuspend checks the incoming result with
 * CoroutineUtils.checkResult and returns whatever refreshSession returns, with no suspension point
 * of its own.
 */
package app.cart;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AwaitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public AwaitLambda(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies only this$0, so every copy reads the same view model's preferences.
        return new AwaitLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AwaitLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        return this.this$0.preferences.refreshSession();
    }
}
