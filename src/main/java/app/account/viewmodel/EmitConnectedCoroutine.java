/*
 * Runs as a coroutine body that sets a Pair, whose first value is null and second is Boolean.TRUE,
 * on the view model's mutableSubmit LiveData. Each launch goes through create, which builds a
 * fresh instance bound to the same view model. invokeSuspend then finishes without ever
 * suspending.
 */
package app.account.viewmodel;

import coroutines.CoroutineUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitConnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;

    public EmitConnectedCoroutine(SplashViewModel splashViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitConnectedCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitConnectedCoroutine coroutine = (EmitConnectedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(p0);
        // setValue, unlike postValue, delivers to observers synchronously and must be called on
        // the main thread.
        this.viewModel.mutableSubmit.setValue(new Pair(null, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
