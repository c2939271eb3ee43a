/*
 * Coroutine body that posts a text message, wrapped in an Event, to the view model's
 * mutableMessage and then completes without suspending. invoke creates a fresh instance through
 * create and runs invokeSuspend on it with Unit.
 */
package app.base;

import app.event.Event;

public final class ShowMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ShopViewModel viewModel;
    public final String message;

    public ShowMessageCoroutine(ShopViewModel viewModel, String message, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy carries the same view model and message and binds to the new continuation.
        return new ShowMessageCoroutine(viewModel, message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before anything is posted.
        coroutines.CoroutineUtils.throwOnFailure(obj);
        // postValue can run on any thread; of several posts made before the main thread runs, only
        // the last reaches observers.
        viewModel.mutableMessage.postValue(new Event(message));
        return kotlin.Unit.INSTANCE;
    }
}
