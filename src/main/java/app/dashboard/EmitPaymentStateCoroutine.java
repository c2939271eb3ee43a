package app.dashboard;

import coroutines.CoroutineUtils;
import continuations.ContinuationHandle;
import coroutinecore.SuspendBlock;
import events.Event2;
import functions.TwoArgFunction;
import lang.UnitResult;
import markers.SuspendMarker;
import scopes.LaunchScope;

public final class EmitPaymentStateCoroutine extends SuspendBlock implements TwoArgFunction {
    public final TipViewModel viewModel;

    public EmitPaymentStateCoroutine(TipViewModel tipViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = tipViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new EmitPaymentStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitPaymentStateCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        TipViewModel tipViewModel = this.viewModel;
        tipViewModel.paymentStateEvent.post(new Event2(tipViewModel.preferences.getPaymentState()));
        return UnitResult.INSTANCE;
    }
}
