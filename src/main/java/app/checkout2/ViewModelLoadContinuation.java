package app.checkout2;

import app.coroutines.Continuation;
import H4.CoroutineScope;
import app.coroutines.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.functions.SuspendFunction2;
import app.kotlin.Unit;
import coroutines.CoroutineUtils;

public final class ViewModelLoadContinuation extends SuspendLambda implements SuspendFunction2 {
    public final MainViewModel viewModel;

    public ViewModelLoadContinuation(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelLoadContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        return this.viewModel.sessionStore.load();
    }
}
