package app.dashboard;

import coroutines.CoroutineUtils;
import continuations.ContinuationHandle;
import coroutinecore.SuspendBlock;
import functions.TwoArgFunction;
import lang.UnitResult;
import markers.SuspendMarker;
import scopes.LaunchScope;

public final class ReadPendingAmountCoroutine extends SuspendBlock implements TwoArgFunction {
    public final TipViewModel viewModel;

    public ReadPendingAmountCoroutine(TipViewModel tipViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = tipViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ReadPendingAmountCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadPendingAmountCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        return this.viewModel.amountSource.getPointsLabel();
    }
}
