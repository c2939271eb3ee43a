package app.sync;

import androidx.lifecycle.X_2;

import app.model.OpeningStatus;

public final class OpeningHoursLoader extends r4.h_2 implements x4.p_2 {

    public final OrderingTimeViewModel viewModel;

    public OpeningHoursLoader(OrderingTimeViewModel orderingTimeViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new OpeningHoursLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpeningHoursLoader openingHoursLoader = (OpeningHoursLoader) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        openingHoursLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        OrderingTimeViewModel orderingTimeViewModel = this.viewModel;
        X_2 statusText = orderingTimeViewModel.statusText;
        OpeningStatus openingStatus = orderingTimeViewModel.repository.checkoutSettings.getOpeningStatus();
        if (openingStatus != null) {
            str = openingStatus.getStoreTime();
        } else {
            str = null;
        }
        statusText.i(str);
        return l4.n_2.a;
    }
}
