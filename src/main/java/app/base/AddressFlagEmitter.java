package app.base;

import com.braronia.app.core.models.Address;
import f3.Event;
import H4.CoroutineScope;
import coroutines.CoroutineUtils;
import l4.Pair;
import l4.Unit;
import p4.Continuation;
import q4.CoroutineSingletons;
import r4.SuspendLambda;
import x4.Function2;

public final class AddressFlagEmitter extends SuspendLambda implements Function2 {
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
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        shopViewModel.addressFlagEvent.i(new Event(new Pair(this.address, this.enabled)));
        return Unit.INSTANCE;
    }
}
