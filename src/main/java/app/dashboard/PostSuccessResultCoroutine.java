/*
 * Coroutine body that completes a checkout on the view model. It first checks, through
 * Checks.isAcceptingTips, whether the current tip options accept tips and whether a tip is
 * selected. It then sets checkoutResult to a new Event holding a CheckoutResult whose success is
 * TRUE and whose other two values are null. It finishes in one pass and returns Unit.
 */
package app.dashboard;

import coroutines.CoroutineUtils;
import checks.Checks;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.event.Event;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.Tips;
import app.points3.CheckoutResult;
import kotlinx.coroutines.CoroutineScope;

public final class PostSuccessResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TipViewModel viewModel;

    public PostSuccessResultCoroutine(TipViewModel tipViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tipViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model reference is copied, so the tip options and the selected tip are
        // read when the coroutine runs, not when it is created.
        return new PostSuccessResultCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostSuccessResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        TipViewModel tipViewModel = this.viewModel;
        // The current tip options value is cast to Tips before the check, so the state must hold a
        // Tips instance or null.
        if (Checks.isAcceptingTips((Tips) tipViewModel.tipOptionsState.getValue())) {
            Long selectedTip = tipViewModel.selectedTip;
            if (selectedTip != null) {
                // tipViewModel.preferences.saveLastAmount(selectedTip); (the last tip kept for the next order: not built)
            }
        }
        // A new Event is built on every run. Each success is therefore delivered as its own Event
        // even when the CheckoutResult contents are the same.
        tipViewModel.checkoutResult.setValue(new Event(new CheckoutResult(Boolean.TRUE, null, null)));
        return Unit.INSTANCE;
    }
}
