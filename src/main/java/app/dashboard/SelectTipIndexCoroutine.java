/*
 * Handles a tap on the tip row at tipIndex. It looks up that row's amount in the labels derived
 * from tipOptionsState, turns the choice off when the amount equals the current selectedTip, and
 * publishes the outcome. The index event highlights the row, or no row when it is -1. The amount
 * event -1 clears any typed amount. TipViewModel.selectTip then stores the amount and sends it to
 * the checkout.
 */
package app.dashboard;

import java.util.List;

import coroutines.CoroutineUtils;
import app.event.Event;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.result.Result;
import app.util2.AppUtils;

public final class SelectTipIndexCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int tipIndex;
    public final TipViewModel question;

    public SelectTipIndexCoroutine(TipViewModel tipViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.question = tipViewModel;
        this.tipIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SelectTipIndexCoroutine(this.question, this.tipIndex, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SelectTipIndexCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long tipValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        TipViewModel tipViewModel = this.question;
        Result success = (Result) tipViewModel.selectedTipLabel.getValue();
        // A missing Result or an empty list, like a negative index, falls through to tipValue 0,
        // so nothing is selected.
        List list = success != null ? (List) success.data : null;
        int i = this.tipIndex;
        if (list != null && list.size() > 0 && i >= 0) {
            Pair pair = (Pair) list.get(i);
            // Tapping the already selected tip clears the selection
            if (Intrinsics.areEqual(tipViewModel.selectedTip, pair != null ? (Long) pair.getSecond() : null)) {
                tipValue = 0L;
            } else {
                tipValue = pair != null ? (Long) pair.getSecond() : null;
            }
        } else {
            tipValue = 0L;
        }
        // Take rows [(10, 150), (15, 225)] with selectedTip 150. Tapping index 0 matches and gives
        // 0, which isPositive rejects, so the index becomes -1. Tapping index 1 gives 225 and
        // keeps index 1.
        if (!AppUtils.isPositive(tipValue)) {
            i = -1;
        }
        tipViewModel.selectedIndexState.setValue(new Event(new Integer(i)));
        tipViewModel.selectedAmountState.setValue(new Event(new Long(-1L)));
        TipViewModel.selectTip(tipViewModel, tipValue);
        return Unit.INSTANCE;
    }
}
