/*
 * Coroutine body that bundles a CartItem, a View and three callbacks into a TourStep and posts it,
 * wrapped in a new Event, on the view model's view state stream. create copies all six captured
 * values into an instance for the new continuation, and invoke runs it at once with Unit.
 */
package app.base;

import android.view.View;
import app.model.CartItem;
import app.event.Event;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;
    public final CartItem state;
    public final View view;
    public final Function0 onAttach;
    public final Function0 onDetach;
    public final Function0 onReady;

    public ViewStateEmitter(ShopViewModel shopViewModel, CartItem cartItem, View view, Function0 function0, Function0 function02, Function0 function03, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.state = cartItem;
        this.view = view;
        this.onAttach = function0;
        this.onDetach = function02;
        this.onReady = function03;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewStateEmitter(this.viewModel, this.state, this.view, this.onAttach, this.onDetach, this.onReady, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewStateEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the TourStep is built.
        CoroutineUtils.throwOnFailure(obj);
        // The arguments go in the order state, view, onAttach, onDetach, onReady. The three
        // callbacks share the type Function0, so a swapped order would still compile.
        this.viewModel.viewState.postValue(new Event(new TourStep(this.state, this.view, this.onAttach, this.onDetach, this.onReady)));
        return Unit.INSTANCE;
    }
}
