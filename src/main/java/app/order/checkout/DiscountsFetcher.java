/*
 * Yields the discounts of the view model's current order as a two-argument coroutine body. invoke
 * asks create for a fresh instance bound to the same view model and continuation, then runs its
 * invokeSuspend with Unit, which returns order.getDiscounts() directly without ever suspending.
 */
package app.order.checkout;

import app.coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DiscountsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderSummaryViewModel viewModel;

    public DiscountsFetcher(OrderSummaryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DiscountsFetcher(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DiscountsFetcher) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        // Requires viewModel.order to be assigned; a null order throws NullPointerException here,
        // and the value is returned as is.
        return this.viewModel.order.getDiscounts();
    }
}
