/*
 * Coroutine body that returns the session subtotal from CheckoutManager.computeSubtotal as a boxed
 * Long, without suspending. invoke returns that value from a fresh copy made by create, so callers
 * get the subtotal rather than Unit.
 */
package app.checkout3;

import coroutines.CoroutineUtils;

public final class TotalCostCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CheckoutViewModel2 viewModel;

    public TotalCostCoroutine(CheckoutViewModel2 viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new TotalCostCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((TotalCostCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object inv) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(inv);
        // The session is read from the view model at run time, so the subtotal reflects the
        // session as it stands when the job runs.
        long total = viewModel.session.computeSubtotal();
        return new Long(total);
    }
}
