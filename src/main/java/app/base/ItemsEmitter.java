/*
 * Coroutine body that posts a list, wrapped in a new Event, on the view model's items stream.
 * create passes the same list reference to a new instance for the given continuation, and invoke
 * runs that instance immediately with Unit.
 */
package app.base;

import app.event.Event;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemsEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;
    public final ArrayList items;

    public ItemsEmitter(ShopViewModel shopViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsEmitter(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before posting.
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        // An empty or null list is posted just the same, because no check is made here.
        shopViewModel.itemsEvent.postValue(new Event(this.items));
        return Unit.INSTANCE;
    }
}
