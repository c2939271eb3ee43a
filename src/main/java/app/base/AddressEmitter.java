package app.base;

import com.braronia.app.core.models.Address;
import f3.Event;
import H4.CoroutineScope;
import coroutines.CoroutineUtils;
import l4.Unit;
import p4.Continuation;
import q4.CoroutineSingletons;
import r4.SuspendLambda;
import x4.Function2;

public final class AddressEmitter extends SuspendLambda implements Function2 {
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
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        shopViewModel.addressEvent.i(new Event(this.address));
        return Unit.INSTANCE;
    }
}
