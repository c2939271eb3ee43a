/*
 * Coroutine body that rewrites the used points held by the checkout view model's session manager.
 * When enabled is true it passes the current value back in, with null treated as zero. When
 * enabled is false it resets the value to zero. invoke builds a fresh copy through create and runs
 * it at once, so each run sees only the flag and view model captured at construction.
 */
package app.account.sync;

import app.checkout5.CheckoutManager;

public final class ApplyTimeoutContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction, and copied by create into each new instance; it picks the branch in
     * invokeSuspend.
     */
    public final boolean enabled;
    public final CheckoutViewModel viewModel;

    public ApplyTimeoutContinuation(boolean enabled, CheckoutViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApplyTimeoutContinuation(enabled, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyTimeoutContinuation continuation = (ApplyTimeoutContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        boolean z = this.enabled;
        CheckoutViewModel viewModel = this.viewModel;
        if (z) {
            CheckoutManager checkoutManager = viewModel.sessionManager;
            Long usedPoints = checkoutManager.usedPoints;
            // A null usedPoints is written back as 0L, so after this line the manager never holds
            // null from this path.
            checkoutManager.setUsedPoints(usedPoints != null ? usedPoints.longValue() : 0L);
        } else {
            viewModel.sessionManager.setUsedPoints(0L);
        }
        return kotlin.Unit.INSTANCE;
    }
}
