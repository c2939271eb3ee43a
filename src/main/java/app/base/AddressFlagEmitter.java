/*
 * Coroutine body that publishes an Address paired with a boolean flag, wrapped in a new Event, on
 * the view model's address flag stream. create re-captures all three values with the new
 * continuation, and invoke runs that copy at once with Unit as its input.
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

public final class AddressFlagEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;
    public final Address address;
    public final boolean enabled;

    public AddressFlagEmitter(ShopViewModel shopViewModel, Address address, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.address = address;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddressFlagEmitter(this.viewModel, this.address, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressFlagEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before anything is posted.
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        // The pair holds the address first and the flag second, so observers read first as the
        // Address and second as the Boolean.
        shopViewModel.addressFlagEvent.postValue(new Event(new Pair(this.address, this.enabled)));
        return Unit.INSTANCE;
    }
}
