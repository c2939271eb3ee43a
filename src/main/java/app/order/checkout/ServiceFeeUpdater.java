/*
 * Pushes the order's service fee name and amount, wrapped in a new ServiceFee, to
 * serviceFeeLiveData. Unlike the fetchers, invoke discards what invokeSuspend returns and hands
 * back Unit, so the only effect is the update on the view model.
 */
package app.order.checkout;

import app.coroutines.CoroutineUtils;
import app.model.ServiceFee;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceFeeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderSummaryViewModel viewModel;

    public ServiceFeeUpdater(OrderSummaryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ServiceFeeUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ServiceFeeUpdater updater = (ServiceFeeUpdater) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        OrderSummaryViewModel orderSummaryViewModel = this.viewModel;
        Long serviceFee;
        // Only the amount gets a default: a null fee becomes 0L, while a null name is passed on
        // unchanged. A null order throws NullPointerException before anything is set.
        orderSummaryViewModel.serviceFeeLiveData.i(new ServiceFee(orderSummaryViewModel.order.getServiceFeeName(),
                (serviceFee = orderSummaryViewModel.order.getServiceFee()) != null ? serviceFee.longValue() : 0L));
        return Unit.INSTANCE;
    }
}
