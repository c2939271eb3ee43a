package app.tickets.checkout;

import continuation.Continuation;
import coroutines.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {
    public PointsViewModel owner;
    public Object result;
    public int label;
    public final PointsViewModel viewModel;

    public PaymentContinuation(PointsViewModel pointsViewModel, Continuation continuation) {
        this.viewModel = pointsViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return PointsViewModel.applyMaxPoints(this.viewModel, 0L, this);
    }
}
