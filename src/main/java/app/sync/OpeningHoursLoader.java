/*
 * Coroutine body that publishes the store-time text from the repository's OpeningStatus into
 * OrderingTimeViewModel.statusText. It runs to completion in one invokeSuspend call without
 * suspending, and statusTextView sees the result because it is the same object.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import app.model.OpeningStatus;

public final class OpeningHoursLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Only statusText and the repository are used from this view model.
     */
    public final OrderingTimeViewModel viewModel;

    public OpeningHoursLoader(OrderingTimeViewModel orderingTimeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OpeningHoursLoader(this.viewModel, continuation);
    }

    /**
     * Creates a new instance for the given continuation, runs its body at once and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpeningHoursLoader openingHoursLoader = (OpeningHoursLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        openingHoursLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        OrderingTimeViewModel orderingTimeViewModel = this.viewModel;
        MutableLiveData statusText = orderingTimeViewModel.statusText;
        OpeningStatus openingStatus = orderingTimeViewModel.repository.checkoutSettings.getOpeningStatus();
        // A null OpeningStatus posts null instead of keeping the earlier text, so observers see
        // the value cleared.
        if (openingStatus != null) {
            str = openingStatus.getStoreTime();
        } else {
            str = null;
        }
        statusText.setValue(str);
        return kotlin.Unit.INSTANCE;
    }
}
