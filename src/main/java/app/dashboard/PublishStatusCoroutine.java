/*
 * Copies the checkout's current tip options, preference.getTips(), into tipOptionsState without
 * suspending. TipViewModel runs it at construction and from loadTips. It also derives
 * selectedTipLabel from tipOptionsState, so each publish refreshes the labels that
 * SelectTipIndexCoroutine reads by index.
 */
package app.dashboard;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PublishStatusCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TipViewModel question;

    public PublishStatusCoroutine(TipViewModel tipViewModel, Continuation continuation) {
        super(2, continuation);
        this.question = tipViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PublishStatusCoroutine(this.question, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PublishStatusCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        TipViewModel tipViewModel = this.question;
        // LiveData.setValue is allowed only on the main thread, so this block must be launched on
        // a main-thread dispatcher; active observers then see the new list at once.
        tipViewModel.tipOptionsState.setValue(tipViewModel.preference.getTips());
        return Unit.INSTANCE;
    }
}
