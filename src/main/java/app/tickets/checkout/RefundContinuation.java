/*
 * Resume state for PointsViewModel.loadMinPoints. On resume it saves the incoming value in result,
 * marks label, and calls loadMinPoints again with itself as the continuation.
 */
package app.tickets.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefundContinuation extends ContinuationImpl {
    public PointsViewModel owner;
    public Object result;
    public int label;
    /**
     * View model passed back into loadMinPoints on each resume; it is fixed at construction,
     * unlike the mutable fields above.
     */
    public final PointsViewModel viewModel;

    public RefundContinuation(PointsViewModel pointsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pointsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return PointsViewModel.loadMinPoints(this.viewModel, this);
    }
}
