/*
 * Coroutine body that calls resetLoyalty on the pointsRepository of the app.points2 view model and
 * returns that result. It never suspends itself.
 */
package app.points;

import app.points2.PointsViewModel;
import coroutines.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResetLoyaltyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointsViewModel viewModel;

    public ResetLoyaltyLambda(PointsViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ResetLoyaltyLambda(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object $completion) {
        // Each invocation builds a new instance for the given scope and continuation and runs it
        // immediately with Unit as the resume value.
        return ((ResetLoyaltyLambda) create((CoroutineScope) coroutineScope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so resetLoyalty is not called when the coroutine
        // resumes with an error.
        CoroutineUtils.throwOnFailure($result);
        return this.viewModel.pointsRepository.resetLoyalty();
    }
}
