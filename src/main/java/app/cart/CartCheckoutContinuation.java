/*
 * Coroutine body, run in a CoroutineScope, that returns the purchase menu from the user session of
 * the HomeViewModel it was built with. The body has no suspension point, so the menu is returned
 * as its direct result.
 */
package app.cart;

import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CartCheckoutContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public CartCheckoutContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance keeps the same view model and takes the new continuation; the scope
        // argument is not stored.
        return new CartCheckoutContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds its own instance through create and runs its body at once with Unit.
        return ((CartCheckoutContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        return this.viewModel.userSession.getPurchaseMenu();
    }
}
