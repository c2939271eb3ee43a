/*
 * Coroutine body that posts a single boolean, wrapped in a new Event, on the view model's flag
 * stream. create binds a copy holding the same view model and boolean to the new continuation, and
 * invoke runs that copy immediately with Unit.
 */
package app.base;

import app.event.Event;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;
    public final boolean enabled;

    public BooleanEmitter(ShopViewModel shopViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanEmitter(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before posting, so observers get no value from a failed
        // resume.
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        shopViewModel.flagEvent.postValue(new Event(this.enabled));
        return Unit.INSTANCE;
    }
}
