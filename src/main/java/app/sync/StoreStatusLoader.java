/*
 * Coroutine body that copies the repository's opening-status message into
 * OrderingTimeViewModel.storeStatus in one run with no suspension.
 */
package app.sync;

public final class StoreStatusLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Supplies both the repository that is read and the storeStatus LiveData that is written.
     */
    public final OrderingTimeViewModel viewModel;

    public StoreStatusLoader(OrderingTimeViewModel orderingTimeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StoreStatusLoader(this.viewModel, continuation);
    }

    /**
     * Creates a new instance for the given continuation, runs its body at once and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreStatusLoader storeStatusLoader = (StoreStatusLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        storeStatusLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        OrderingTimeViewModel orderingTimeViewModel = this.viewModel;
        // Whatever getOpeningStatusMessage returns, including null, replaces the current value.
        // storeStatusView sees it too, since it is the same object.
        orderingTimeViewModel.storeStatus.setValue(orderingTimeViewModel.repository.getOpeningStatusMessage());
        return kotlin.Unit.INSTANCE;
    }
}
