/*
 * Coroutine body started by CheckoutViewModel.loadFaqs. It copies the FAQ list from the app
 * settings into the view model's faqs LiveData in one step, without ever suspending. create builds
 * a fresh instance for each launch, and invoke runs it at once.
 */
package app.checkout;

import coroutines.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadFaqsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public LoadFaqsContinuation(CheckoutViewModel checkoutViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFaqsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadFaqsContinuation lambda = (LoadFaqsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result instead of running the body.
        CoroutineUtils.throwOnFailure(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        // LiveData.setValue must be called on the main thread, so this body depends on being
        // dispatched there.
        checkoutViewModel.faqs.setValue(checkoutViewModel.settingsManager.getAppSettings().getFaqs());
        return Unit.INSTANCE;
    }
}
