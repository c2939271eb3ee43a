/*
 * Coroutine body that publishes one Event2 value, wrapped in a new Event, on the view model's
 * value stream. create copies the view model and value into an instance bound to the given
 * continuation, and invoke runs it immediately with Unit.
 */
package app.base;

import app.model.Event2;
import app.event.Event;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValueEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;
    public final Event2 value;

    public ValueEmitter(ShopViewModel shopViewModel, Event2 event2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.value = event2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueEmitter(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the value is published.
        CoroutineUtils.throwOnFailure(obj);
        // Calls setValue rather than the postValue used by most emitters in this package.
        this.viewModel.valueEvent.setValue(new Event(this.value));
        return Unit.INSTANCE;
    }
}
