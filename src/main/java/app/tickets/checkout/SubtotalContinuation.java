/*
 * Resume state for PointsViewModel.computePtsToEarn. Each resume stores the incoming value, marks
 * label, and calls computePtsToEarn again with this continuation.
 */
package app.tickets.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubtotalContinuation extends ContinuationImpl {
    public PointsViewModel owner;
    public long amount;
    public Object result;
    public int label;
    /**
     * View model handed back to computePtsToEarn on each resume; it is fixed at construction,
     * unlike the mutable fields.
     */
    public final PointsViewModel viewModel;

    public SubtotalContinuation(PointsViewModel pointsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pointsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return PointsViewModel.computePtsToEarn(this.viewModel, this);
    }
}
