/*
 * Coroutine body that copies the store's accept-orders-when-closed flag from the checkout settings
 * of OrderingTimeViewModel's repository into the view model's deliveryAvailable LiveData. A run
 * builds a fresh copy through create and calls invokeSuspend once. The body has no suspension
 * point, so the value is set within that single call.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import app.model.OpeningStatus;

public final class DeliveryAvailabilityLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * View model whose repository is read and whose deliveryAvailable is written; each copy made
     * by create shares it.
     */
    public final OrderingTimeViewModel viewModel;

    public DeliveryAvailabilityLoader(OrderingTimeViewModel orderingTimeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeliveryAvailabilityLoader(this.viewModel, continuation);
    }

    /**
     * Casts the scope argument only to pass it to create, runs the new instance's body at once,
     * and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeliveryAvailabilityLoader deliveryAvailabilityLoader = (DeliveryAvailabilityLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deliveryAvailabilityLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean available;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any LiveData is touched.
        coroutines.CoroutineUtils.throwOnFailure(obj);
        MutableLiveData deliveryAvailable = this.viewModel.deliveryAvailable;
        OpeningStatus openingStatus = this.viewModel.repository.checkoutSettings.getOpeningStatus();
        // A missing OpeningStatus and a null flag both fall through to false, so this body never
        // posts null.
        if (openingStatus != null) {
            Boolean acceptOrdersWhenClosed = openingStatus.getAcceptOrdersWhenClosed();
            if (acceptOrdersWhenClosed != null) {
                available = acceptOrdersWhenClosed.booleanValue();
                deliveryAvailable.setValue(Boolean.valueOf(available));
                return kotlin.Unit.INSTANCE;
            }
        }
        available = false;
        deliveryAvailable.setValue(Boolean.valueOf(available));
        return kotlin.Unit.INSTANCE;
    }
}
