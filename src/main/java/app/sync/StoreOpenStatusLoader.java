/*
 * Coroutine body that decides whether the store counts as open and posts the answer as an Event on
 * storeOpen. Two conditions must both hold: the settings' storeOpen flag is exactly true, and the
 * OpeningStatus status equals "open". Any null along the way, or any other status string, posts
 * false.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import app.checkout5.CheckoutManager;
import app.event.Event;
import app.model.OpeningStatus;

public final class StoreOpenStatusLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final OrderingTimeViewModel viewModel;

    public StoreOpenStatusLoader(OrderingTimeViewModel orderingTimeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StoreOpenStatusLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreOpenStatusLoader storeOpenStatusLoader = (StoreOpenStatusLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        storeOpenStatusLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean booleanValue;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        MutableLiveData storeOpen = this.viewModel.storeOpen;
        CheckoutManager checkoutManager = this.viewModel.repository;
        // A null flag counts as not open, the same as false.
        if (kotlin.jvm.internal.Intrinsics.areEqual(checkoutManager.checkoutSettings.getStoreOpen(), Boolean.TRUE)) {
            OpeningStatus openingStatus = checkoutManager.checkoutSettings.getOpeningStatus();
            // areEqual on strings is case-sensitive, so "Open" gives false.
            booleanValue = kotlin.jvm.internal.Intrinsics.areEqual(openingStatus != null ? openingStatus.getStatus() : null, "open");
        } else {
            booleanValue = false;
        }
        // Wrapped in an Event because OrderingTimeMapper's remaining kind takes an Event and reads
        // its content.
        storeOpen.setValue(new Event(Boolean.valueOf(booleanValue)));
        return kotlin.Unit.INSTANCE;
    }
}
