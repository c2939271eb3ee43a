/*
 * Coroutine body that reads the current order summary from a wallet view model's session manager
 * and hands it to that view model's loadingLive through its i method. create rebuilds the body
 * around the same view model for each launch, and invoke runs the new copy immediately and returns
 * Unit.
 */
package app.account.sync;

public final class EmitOrderSummaryContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public EmitOrderSummaryContinuation(WalletViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmitOrderSummaryContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitOrderSummaryContinuation continuation = (EmitOrderSummaryContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        WalletViewModel viewModel = this.viewModel;
        // The summary is read when the body runs, not when it was built, so it reflects the
        // session state at that moment.
        viewModel.loadingLive.i(viewModel.sessionManager.getOrderSummary());
        return kotlin.Unit.INSTANCE;
    }
}
