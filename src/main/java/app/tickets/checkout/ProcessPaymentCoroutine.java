/*
 * Coroutine body that branches on a flag fixed at construction. When the flag is true, it
 * re-submits the calculator's current usePoints against the view model's totalPoints, so the
 * points are capped anew and the listeners get a fresh result. When false, it asks the view model
 * to refresh its points. create and the two-argument invoke copy the flag and view model into a
 * new instance bound to the given continuation.
 */
package app.tickets.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import coroutines.CoroutineUtils;

public final class ProcessPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;
    public final PointsViewModel viewModel;

    public ProcessPaymentCoroutine(boolean success, PointsViewModel pointsViewModel, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.viewModel = pointsViewModel;
    }

    /** CanUsePtsJob's call: uses the points on the calculator when they may be used, else reloads the points state. */
    public ProcessPaymentCoroutine(boolean success, PointsViewModel pointsViewModel) {
        this(success, pointsViewModel, null);
    }

    /**
     * Runs the body on this instance directly, with no continuation, and returns Unit.
     */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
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
            // A null usePoints is sent as 0. A count worth more than totalPoints is cut back by
            // applyPoints inside submitPayment.
            pointsRule.submitPayment(liveTotal, points != null ? points.longValue() : 0L);
        } else {
            this.viewModel.refreshPoints();
        }
        return Unit.INSTANCE;
    }
}
