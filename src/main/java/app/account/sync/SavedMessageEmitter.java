/*
 * Coroutine body that posts the checkout manager's pendingToken to the view model's errorLive, but
 * only for on-demand order types. For any other order type nothing is posted. invoke builds a
 * fresh copy via create, runs it and returns Unit regardless of the outcome.
 */
package app.account.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

public final class SavedMessageEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public SavedMessageEmitter(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavedMessageEmitter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation argument matters. The scope is cast but not used by the body.
        SavedMessageEmitter create = (SavedMessageEmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        // The token is posted as it is, so a null pendingToken still reaches errorLive observers
        // as null whenever the order type is on demand.
        if (checkoutViewModel.checkoutManager.isOnDemandOrderType()) {
            checkoutViewModel.errorLive.postValue(checkoutViewModel.checkoutManager.pendingToken);
        }
        return Unit.INSTANCE;
    }
}
