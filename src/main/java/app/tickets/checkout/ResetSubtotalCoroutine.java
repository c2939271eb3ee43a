package app.tickets.checkout;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import lang.Unit;
import results.CoroutineUtils;

public final class ResetSubtotalCoroutine extends SuspendLambda implements Function2 {
    public final PointsViewModel viewModel;

    public ResetSubtotalCoroutine(PointsViewModel pointsViewModel, Continuation continuation) {
        this.viewModel = pointsViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSubtotalCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetSubtotalCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        PointsViewModel viewModel = this.viewModel;
        viewModel.pointsRule.submitPayment(viewModel.totalPoints, 0L);
        return Unit.INSTANCE;
    }
}
