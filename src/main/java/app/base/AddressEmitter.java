/*
 * Coroutine body that publishes one Address, wrapped in a new Event, on the view model's address
 * list stream. create copies the captured view model and address into a fresh instance bound to
 * the given continuation. invoke builds that instance and runs it immediately with Unit, and the
 * body never suspends.
 */
package app.base;

import com.braronia.app.core.models.Address;
import app.event.Event;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddressEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;
    public final Address address;

    public AddressEmitter(ShopViewModel shopViewModel, Address address, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.address = address;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddressEmitter(this.viewModel, this.address, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, so nothing is published after an error.
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        // Uses setValue here, while most other emitters in this package call postValue.
        shopViewModel.addressListEvent.setValue(new Event(this.address));
        return Unit.INSTANCE;
    }
}
