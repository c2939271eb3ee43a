package app.sync;

public final class StoreStatusLoader extends r4.h_2 implements x4.p_2 {

    public final OrderingTimeViewModel viewModel;

    public StoreStatusLoader(OrderingTimeViewModel orderingTimeViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new StoreStatusLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreStatusLoader storeStatusLoader = (StoreStatusLoader) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        storeStatusLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        OrderingTimeViewModel orderingTimeViewModel = this.viewModel;
        orderingTimeViewModel.storeStatus.i(orderingTimeViewModel.repository.getOpeningStatusMessage());
        return l4.n_2.a;
    }
}
