/*
 * Holds the resume state of PointsViewModel.loadPointsState: the last result, a label, and saved
 * viewModel and dataSource slots. invokeSuspend stores the result, sets the top bit of label while
 * leaving the other bits unchanged, and calls loadPointsState again with owner_ and this object.
 */
package app.tickets.checkout;

import app.model.LoyaltyProgram;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public PointsViewModel viewModel;
    public LoyaltyProgram dataSource;
    public Object result;
    public int label;
    public final PointsViewModel owner_;

    public StateContinuation(PointsViewModel pointsViewModel, Continuation continuation) {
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
