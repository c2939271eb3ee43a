package app.dashboard;

import coroutines.CoroutineUtils;
import checks.Checks;
import kotlin.jvm.internal.Intrinsics;

import continuations.ContinuationHandle;
import coroutinecore.SuspendBlock;
import events.Event2;
import functions.TwoArgFunction;
import lang.UnitResult;
import markers.SuspendMarker;
import app.model.Tips;
import app.points3.CheckoutResult;
import scopes.LaunchScope;

public final class PostSuccessResultCoroutine extends SuspendBlock implements TwoArgFunction {
    public final TipViewModel viewModel;

    public PostSuccessResultCoroutine(TipViewModel tipViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = tipViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new PostSuccessResultCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostSuccessResultCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        TipViewModel tipViewModel = this.viewModel;
        if (Checks.isAcceptingTips((Tips) tipViewModel.tipsState.currentValue())) {
            Long selectedTip = tipViewModel.selectedTip;
            if (selectedTip != null) {
                tipViewModel.preferences.saveLastAmount(selectedTip);
            }
        }
        tipViewModel.checkoutResultEvent.post(new Event2(new CheckoutResult(Boolean.TRUE, null, null)));
        return UnitResult.INSTANCE;
    }
}
