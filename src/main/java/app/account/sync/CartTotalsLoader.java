/*
 * Coroutine body that asks the view model's checkout manager for its opening times and returns
 * them unchanged. invoke creates a fresh copy via create with the caller's continuation and runs
 * invokeSuspend on it, so each call performs exactly one lookup against the shared manager.
 */
package app.account.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

public final class CartTotalsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public CartTotalsLoader(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope. Only the continuation differs between copies, and all copies share
        // one view model.
        return new CartTotalsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The opening times come back as invoke's own return value.
        return ((CartTotalsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        return checkoutViewModel.checkoutManager.getOpeningTimes();
    }
}
