/*
 * Coroutine body that raises the view model's second flag by posting an Event holding TRUE to
 * mutableFlagTwo, then completes without suspending. invoke creates a fresh instance through
 * create and runs invokeSuspend on it with Unit.
 */
package app.base;

import app.event.Event;

public final class EmitFlagTwoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ShopViewModel viewModel;

    public EmitFlagTwoCoroutine(ShopViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per start keeps each run bound to its own continuation.
        return new EmitFlagTwoCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitFlagTwoCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before posting anything.
        coroutines.CoroutineUtils.throwOnFailure(obj);
        viewModel.mutableFlagTwo.postValue(new Event(Boolean.TRUE));
        return kotlin.Unit.INSTANCE;
    }
}
