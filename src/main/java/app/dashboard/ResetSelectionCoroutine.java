/*
 * Clears any tip choice on the shared TipViewModel in one non-suspending pass: the typed amount,
 * the highlighted percentage and the stored selectedTip. Afterwards selectedTip is 0 and the
 * checkout's points value is 0, set through TipViewModel.selectTip.
 */
package app.dashboard;

import androidx.lifecycle.MutableLiveData;

import coroutines.CoroutineUtils;
import app.event.Event;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetSelectionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TipViewModel question;

    public ResetSelectionCoroutine(TipViewModel tipViewModel, Continuation continuation) {
        super(2, continuation);
        this.question = tipViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ResetSelectionCoroutine(this.question, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResetSelectionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        TipViewModel tipViewModel = this.question;
        // -1 marks the typed amount as cleared, the same marker SelectTipIndexCoroutine posts.
        // ApplySelectedTipCoroutine posts 0 instead for a rejected amount.
        Event event2 = new Event(new Long(-1L));
        MutableLiveData amountState = tipViewModel.selectedAmountState;
        amountState.setValue(event2);
        tipViewModel.selectedIndexState.setValue(new Event(new Integer(-1)));
        // This runs after both events are posted, so observers of the two states see the cleared
        // selection before the checkout value changes.
        TipViewModel.selectTip(tipViewModel, new Long(0L));
        return Unit.INSTANCE;
    }
}
