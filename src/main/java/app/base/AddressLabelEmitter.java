/*
 * Coroutine body that publishes an Address together with a text label on the view model's address
 * label stream, wrapped in a new Event. create copies the view model, address and label into an
 * instance tied to the supplied continuation, and invoke creates that instance and runs it
 * straight away with Unit.
 */
package app.base;

import com.braronia.app.core.models.Address;
import app.event.Event;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddressLabelEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;
    public final Address address;
    public final String label;

    public AddressLabelEmitter(ShopViewModel shopViewModel, Address address, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.address = address;
        this.label = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddressLabelEmitter(this.viewModel, this.address, this.label, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressLabelEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws at once if the resume result is a failure, so no event is posted for it.
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        // The address is the first element of the pair and the label the second; the label is
        // passed without any null check.
        shopViewModel.addressLabelEvent.postValue(new Event(new Pair(this.address, this.label)));
        return Unit.INSTANCE;
    }
}
