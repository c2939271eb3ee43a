/*
 * Coroutine body that posts an EventBooking paired with a boolean, wrapped in a new Event, on the
 * view model's booking flag stream. create copies the view model, booking and flag into an
 * instance bound to the given continuation, and invoke runs it straight away with Unit.
 */
package app.base;

import app.model.EventBooking;
import app.event.Event;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemFlagEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;
    public final EventBooking item;
    public final boolean enabled;

    public ItemFlagEmitter(ShopViewModel shopViewModel, EventBooking eventBooking, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.item = eventBooking;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemFlagEmitter(this.viewModel, this.item, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemFlagEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume result failed, this throws its exception before anything is posted.
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        // The pair holds the booking first and the flag second; the booking is not checked for
        // null.
        shopViewModel.bookingFlagEvent.postValue(new Event(new Pair(this.item, this.enabled)));
        return Unit.INSTANCE;
    }
}
