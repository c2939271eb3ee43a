package app.sync;

import androidx.lifecycle.X_2;

import app.model.OpeningStatus;

public final class DeliveryAvailabilityLoader extends r4.h_2 implements x4.p_2 {

    public final OrderingTimeViewModel viewModel;

    public DeliveryAvailabilityLoader(OrderingTimeViewModel orderingTimeViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new DeliveryAvailabilityLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeliveryAvailabilityLoader deliveryAvailabilityLoader = (DeliveryAvailabilityLoader) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        deliveryAvailabilityLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean available;
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        X_2 deliveryAvailable = this.viewModel.deliveryAvailable;
        OpeningStatus openingStatus = this.viewModel.repository.checkoutSettings.getOpeningStatus();
        if (openingStatus != null) {
            Boolean acceptOrdersWhenClosed = openingStatus.getAcceptOrdersWhenClosed();
            if (acceptOrdersWhenClosed != null) {
                available = acceptOrdersWhenClosed.booleanValue();
                deliveryAvailable.i(Boolean.valueOf(available));
                return l4.n_2.a;
            }
        }
        available = false;
        deliveryAvailable.i(Boolean.valueOf(available));
        return l4.n_2.a;
    }
}
