/*
 * Applies a tip amount the customer typed to the shared TipViewModel. It runs once to completion
 * in the view-model scope and never suspends. It stores the clamped amount as selectedTip, clears
 * the percentage highlight, posts the amount as an event for observers, and writes the same value
 * to the checkout through preference.setPointsValue.
 */
package app.dashboard;

import coroutines.CoroutineUtils;
import app.event.Event;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util2.AppUtils;

public final class ApplySelectedTipCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TipViewModel question;
    public final Long tipId;

    public ApplySelectedTipCoroutine(TipViewModel tipViewModel, Long tipId, Continuation continuation) {
        super(2, continuation);
        this.question = tipViewModel;
        this.tipId = tipId;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ApplySelectedTipCoroutine(this.question, this.tipId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ApplySelectedTipCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Long tipId = this.tipId;
        // A tipId that AppUtils.isNonNegative rejects is stored as 0. For example, a typed 300
        // that both checks accept becomes selectedTip 300, an amount event of 300 and a points
        // value of 300.
        Long selected = AppUtils.isNonNegative(tipId) ? tipId : new Long(0L);
        TipViewModel tipViewModel = this.question;
        tipViewModel.selectedTip = selected;
        // Index -1 deselects any percentage row, because a typed amount takes its place.
        tipViewModel.selectedIndexState.setValue(new Event(new Integer(-1)));
        tipViewModel.selectedAmountState.setValue(new Event(!AppUtils.isPositive(tipId) ? new Long(0L) : tipId));
        Long current = tipViewModel.selectedTip;
        tipViewModel.preference.setPointsValue(current != null ? current.longValue() : 0L);
        return Unit.INSTANCE;
    }
}
