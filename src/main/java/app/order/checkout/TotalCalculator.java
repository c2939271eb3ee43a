/*
 * Computes the order amount plus the tip amount as a boxed Long. It runs either as a coroutine
 * body through invoke or directly through invokeSuspend, as calculateElapsedTime does. create and
 * invoke follow the same pattern as the fetchers in this package.
 */
package app.order.checkout;

import app.coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TotalCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderSummaryViewModel viewModel;

    public TotalCalculator(OrderSummaryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new TotalCalculator(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TotalCalculator) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        OrderSummaryViewModel orderSummaryViewModel = this.viewModel;
        Long amount = orderSummaryViewModel.order.getAmount();
        // A null amount or tip counts as zero, so an amount of 2500 with no tip gives 2500, and
        // with a tip of 300 gives 2800.
        long l7 = amount != null ? amount.longValue() : 0L;
        Long tipAmount = orderSummaryViewModel.order.getTipAmount();
        long l10 = tipAmount != null ? tipAmount.longValue() : 0L;
        return new Long(l7 + l10);
    }
}
