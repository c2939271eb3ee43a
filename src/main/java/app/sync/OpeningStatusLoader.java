package app.sync;

import androidx.lifecycle.X_2;

import java.util.HashMap;

import app.checkout5.CheckoutManager;
import app.model.OpeningStatus;

public final class OpeningStatusLoader extends r4.h_2 implements x4.p_2 {

    public final OrderingTimeViewModel viewModel;

    public OpeningStatusLoader(OrderingTimeViewModel orderingTimeViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new OpeningStatusLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpeningStatusLoader openingStatusLoader = (OpeningStatusLoader) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        openingStatusLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HashMap hashMap;
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        X_2 dayTimesMap = this.viewModel.dayTimesMap;
        CheckoutManager checkoutManager = this.viewModel.repository;
        if (checkoutManager.isDeliveryOrder()) {
            OpeningStatus openingStatus = checkoutManager.checkoutSettings.getOpeningStatus();
            hashMap = openingStatus != null ? openingStatus.getDeliveryTime() : null;
        } else {
            OpeningStatus openingStatus2 = checkoutManager.checkoutSettings.getOpeningStatus();
            hashMap = openingStatus2 != null ? openingStatus2.getPickupTime() : null;
        }
        dayTimesMap.i(hashMap);
        return l4.n_2.a;
    }
}
