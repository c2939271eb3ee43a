/*
 * Publishes an error state on the owning HomeViewModel. invokeSuspend passes 2, Resource.ERROR and
 * the Pair given at construction to StateFactory.build, then hands the result to errorState.i.
 * invoke makes a copy for the given continuation through create, runs it with Unit and returns
 * Unit.
 */
package app.cart;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineUtils;

import converters.StateFactory;

import kotlin.Pair;

import kotlin.Unit;

import app.resource.Resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * $context is fixed for each instance, and create passes it on, so a copy bound to a new
     * continuation reports the same pair.
     */
    public final Pair $context;
    public final HomeViewModel this$0;

    public StateEmitter(HomeViewModel homeViewModel, Pair context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateEmitter(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateEmitter emitter = (StateEmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        this.this$0.errorState.i(StateFactory.build(2, Resource.ERROR, this.$context));
        return Unit.INSTANCE;
    }
}
