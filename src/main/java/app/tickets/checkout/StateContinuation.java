package app.tickets.checkout;

import app.model.LoyaltyProgram;

public final class StateContinuation extends r4.c_2 {
    public PointsViewModel viewModel;
    public LoyaltyProgram dataSource;
    public Object result;
    public int label;
    public final PointsViewModel owner_;

    public StateContinuation(PointsViewModel pointsViewModel, p4.f_2 continuation) {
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
