package app.checkout2;

import app.account.StoreStatusHelper;

/**
 * Stores the captured string under the view model's storeId through StoreStatusHelper.persist and
 * completes with Unit, without suspending. create copies both the view model and the value into
 * the new instance, so each run persists the same string.
 */
public final class PersistValueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $value;
    public final MainViewModel this$0;

    public PersistValueCoroutine(MainViewModel mainViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PersistValueCoroutine(this.this$0, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistValueCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        // storeId is read from the view model when the body runs, not when the coroutine is
        // created.
        StoreStatusHelper.persist(this.this$0.storeId, this.$value);
        return kotlin.Unit.INSTANCE;
    }
}
