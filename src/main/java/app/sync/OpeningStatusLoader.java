/*
 * Coroutine body that picks the day-to-times map for the current order type and posts it to
 * OrderingTimeViewModel.dayTimesMap. Delivery orders take the OpeningStatus delivery times and all
 * other orders take the pickup times. A missing OpeningStatus posts null. dayTimesMap is the
 * source the view model pairs with OrderingTimeMapper kind 0 when it builds days.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.checkout5.CheckoutManager;
import app.model.OpeningStatus;

public final class OpeningStatusLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Supplies both the repository that is read and the dayTimesMap that is written.
     */
    public final OrderingTimeViewModel viewModel;

    public OpeningStatusLoader(OrderingTimeViewModel orderingTimeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OpeningStatusLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpeningStatusLoader openingStatusLoader = (OpeningStatusLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        openingStatusLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HashMap hashMap;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        MutableLiveData dayTimesMap = this.viewModel.dayTimesMap;
        CheckoutManager checkoutManager = this.viewModel.repository;
        // The order type is checked each time the body runs, so a change between delivery and
        // pickup takes effect only on a fresh run.
        if (checkoutManager.isDeliveryOrder()) {
            OpeningStatus openingStatus = checkoutManager.checkoutSettings.getOpeningStatus();
            hashMap = openingStatus != null ? openingStatus.getDeliveryTime() : null;
        } else {
            OpeningStatus openingStatus2 = checkoutManager.checkoutSettings.getOpeningStatus();
            hashMap = openingStatus2 != null ? openingStatus2.getPickupTime() : null;
        }
        // The map is posted as returned by OpeningStatus, and null stands for no opening status.
        dayTimesMap.setValue(hashMap);
        return kotlin.Unit.INSTANCE;
    }
}
