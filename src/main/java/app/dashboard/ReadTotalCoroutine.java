/*
 * Coroutine body that returns the view model preference's getServiceFee result unchanged. It
 * completes in one pass with no suspension.
 */
package app.dashboard;

import coroutines.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ReadTotalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TipViewModel viewModel;

    public ReadTotalCoroutine(TipViewModel tipViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tipViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model reference is copied, so the fee is read as it stands when the
        // coroutine runs.
        return new ReadTotalCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadTotalCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The value is returned as it comes, with no null check or conversion, so a null fee
        // reaches the caller as null.
        return this.viewModel.preference.getServiceFee();
    }
}
