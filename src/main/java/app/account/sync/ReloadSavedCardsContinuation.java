/*
 * Coroutine body that asks the wallet view model's repository to reload saved cards. It returns
 * whatever that call returns. Unlike the other bodies in this package, invoke hands the result of
 * invokeSuspend back to its caller instead of replacing it with Unit.
 */
package app.account.sync;

public final class ReloadSavedCardsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public ReloadSavedCardsContinuation(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ReloadSavedCardsContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's value is returned as is, so a caller can see what reloadSavedCards produced.
        return ((ReloadSavedCardsContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        return viewModel.repository.reloadSavedCards();
    }
}
