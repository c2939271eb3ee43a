/*
 * Coroutine body that calls submitPayment on the view model's calculator with totalPoints as the
 * subtotal and 0 points requested. The calculator then revalues the points and sends a result to
 * its listeners. create and the two-argument invoke rebuild the body around the given
 * continuation.
 */
package app.tickets.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import coroutines.CoroutineUtils;

public final class ResetSubtotalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointsViewModel viewModel;

    public ResetSubtotalCoroutine(PointsViewModel pointsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pointsViewModel;
    }

    /** ResetSubtotalJob's call: takes the points off the calculator's total. */
    public ResetSubtotalCoroutine(PointsViewModel pointsViewModel) {
        this(pointsViewModel, null);
    }

    /**
     * Runs the body directly on this instance, without a continuation.
     */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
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
        // totalPoints serves as the subtotal here, so the result the listeners receive is priced
        // against the current total with no points requested.
        viewModel.pointsRule.submitPayment(viewModel.totalPoints, 0L);
        return Unit.INSTANCE;
    }
}
