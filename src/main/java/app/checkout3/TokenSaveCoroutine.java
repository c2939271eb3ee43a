/*
 * Coroutine body that stores token for viewModel.accountId through StoreStatusHelper.saveToken and
 * then completes with Unit. It can be launched like the other jobs, using create and invoke with a
 * scope and a completion. It can also run directly through the zero-argument invoke, which calls
 * invokeSuspend on this same instance.
 */
package app.checkout3;

import app.account.StoreStatusHelper;
import coroutines.CoroutineUtils;

public final class TokenSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CheckoutViewModel2 viewModel;
    public final String token;

    public TokenSaveCoroutine(CheckoutViewModel2 viewModel, String token, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.token = token;
    }

    /** As RegisterFirstInstall runs it, on its own context. */
    public TokenSaveCoroutine(CheckoutViewModel2 viewModel, String token) {
        this(viewModel, token, null);
    }

    public final Object invoke() {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The copy keeps the same view model and token; only the completion differs.
        return new TokenSaveCoroutine(viewModel, this.token, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // invoke ignores the body's return value and always hands back Unit.
        TokenSaveCoroutine coroutine = (TokenSaveCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object inv) {
        kotlin.coroutines.intrinsics.CoroutineSingletons result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(inv);
        // accountId is read when the body runs, not when the job is built, so a change made in
        // between is picked up.
        StoreStatusHelper.saveToken(viewModel.accountId, token);
        return kotlin.Unit.INSTANCE;
    }
}
