package app.tickets.checkout;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import lang.Unit;
import results.CoroutineUtils;

public final class ProcessPaymentCoroutine extends SuspendLambda implements Function2 {
    public final boolean success;
    public final PointsViewModel viewModel;

    public ProcessPaymentCoroutine(boolean success, PointsViewModel pointsViewModel, Continuation continuation) {
        this.success = success;
        this.viewModel = pointsViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessPaymentCoroutine(this.success, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessPaymentCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        if (this.success) {
            CheckoutCalculator pointsRule = this.viewModel.pointsRule;
            long liveTotal = this.viewModel.totalPoints;
            Long points = pointsRule.usePoints;
            pointsRule.submitPayment(liveTotal, points != null ? points.longValue() : 0L);
        } else {
            this.viewModel.refreshPoints();
        }
        return Unit.INSTANCE;
    }
}
