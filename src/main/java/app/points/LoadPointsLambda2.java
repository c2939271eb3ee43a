/*
 * Coroutine body that returns the session manager's current points balance, boxed as a Long. It
 * never suspends and shares no state beyond the view model it holds.
 */
package app.points;

import coroutines.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoadPointsLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointsViewModel viewModel;

    public LoadPointsLambda2(PointsViewModel pointsViewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = pointsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoadPointsLambda2(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object $completion) {
        // Creates a new instance for the supplied scope and continuation, then runs its body at
        // once and returns the body's result.
        return ((LoadPointsLambda2) create((CoroutineScope) coroutineScope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows before the balance is read.
        CoroutineUtils.throwOnFailure($result);
        long points = this.viewModel.sessionManager.getPoints();
        return new Long(points);
    }
}
