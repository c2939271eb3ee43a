package app.dashboard;

import coroutines.CoroutineUtils;
import continuations.ContinuationHandle;
import coroutinecore.SuspendBlock;
import functions.TwoArgFunction;
import lang.UnitResult;
import markers.SuspendMarker;
import scopes.LaunchScope;

public final class ComputeRangeAmountCoroutine extends SuspendBlock implements TwoArgFunction {
    public final long rangeEnd;
    public final long rangeStart;
    public final TipViewModel viewModel;

    public ComputeRangeAmountCoroutine(TipViewModel tipViewModel, long rangeStart, long rangeEnd, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = tipViewModel;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ComputeRangeAmountCoroutine(this.viewModel, this.rangeStart, this.rangeEnd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComputeRangeAmountCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        return new Long(this.viewModel.amountSource.calculatePointsValue(this.rangeStart, new Long(this.rangeEnd)));
    }
}
