package app.checkout2;

import app.result.ErrorResult;
import app.result.Success;
import app.checkout5.CheckoutManager;
import app.util2.AppUtils;

/**
 * Returns Success when the checkout manager's payment-methods list is non-empty, and otherwise an
 * ErrorResult with a message string from the manager's context. The body never suspends. invoke
 * creates a fresh instance and runs it with Unit.
 */
public final class EmptyOrderCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel this$0;

    public EmptyOrderCheckCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmptyOrderCheckCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyOrderCheckCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        CheckoutManager checkoutManager = this.this$0.sessionStore;
        // AppUtils.isNotNullOrEmpty decides, so a null list and an empty list both lead to the
        // error.
        return AppUtils.isNotNullOrEmpty(checkoutManager.getPaymentMethodsList())
                ? new Success(null)
                : new ErrorResult(checkoutManager.context.getString(2132017546));
    }
}
