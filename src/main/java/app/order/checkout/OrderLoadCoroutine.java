/*
 * Runs the view model's repository load as a Kotlin suspend lambda: create binds a fresh copy to a
 * new continuation, invoke builds one and runs invokeSuspend with Unit, and invokeSuspend returns
 * repository.load().
 */
package app.order.checkout;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.CoroutineUtils;
import kotlin.Unit;

public final class OrderLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderDetailViewModel $viewModel;

    public OrderLoadCoroutine(OrderDetailViewModel orderDetailViewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, continuation);
        this.$viewModel = orderDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderLoadCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to CoroutineUtils.throwOnFailure before the load; the load's
        // result is returned unchanged.
        CoroutineUtils.throwOnFailure(obj);
        return this.$viewModel.repository.load();
    }
}
