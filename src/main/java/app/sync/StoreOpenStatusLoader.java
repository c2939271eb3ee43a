package app.sync;

import androidx.lifecycle.X_2;

import app.checkout5.CheckoutManager;
import app.event.Event2;
import app.model.OpeningStatus;

public final class StoreOpenStatusLoader extends r4.h_2 implements x4.p_2 {

    public final OrderingTimeViewModel viewModel;

    public StoreOpenStatusLoader(OrderingTimeViewModel orderingTimeViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new StoreOpenStatusLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreOpenStatusLoader storeOpenStatusLoader = (StoreOpenStatusLoader) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        storeOpenStatusLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean booleanValue;
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        X_2 storeOpen = this.viewModel.storeOpen;
        CheckoutManager checkoutManager = this.viewModel.repository;
        if (kotlin.jvm.internal.Intrinsics.areEqual(checkoutManager.checkoutSettings.getStoreOpen(), Boolean.TRUE)) {
            OpeningStatus openingStatus = checkoutManager.checkoutSettings.getOpeningStatus();
            booleanValue = kotlin.jvm.internal.Intrinsics.areEqual(openingStatus != null ? openingStatus.getStatus() : null, "open");
        } else {
            booleanValue = false;
        }
        storeOpen.i(new Event2(Boolean.valueOf(booleanValue)));
        return l4.n_2.a;
    }
}
