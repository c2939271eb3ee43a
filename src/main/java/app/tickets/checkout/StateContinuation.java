package app.tickets.checkout;

import app.model.LoyaltyProgram;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PointsViewModel viewModel;
    public LoyaltyProgram dataSource;
    public Object result;
    public int label;
    public final PointsViewModel owner_;

    public StateContinuation(PointsViewModel pointsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner_ = pointsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PointsViewModel.loadPointsState(this.owner_, this);
    }
}
