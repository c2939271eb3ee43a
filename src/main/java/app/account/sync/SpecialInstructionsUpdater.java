/*
 * Coroutine body that reads the special instructions from the checkout settings and publishes them
 * twice. The whole object goes on instructionsLive and just its value goes on balanceLive, each
 * paired with FALSE. invoke builds a fresh copy via create and runs it, returning Unit.
 */
package app.account.sync;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.SpecialInstructions;
import app.checkout5.CheckoutManager;
import coroutines.CoroutineUtils;

public final class SpecialInstructionsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public SpecialInstructionsUpdater(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpecialInstructionsUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpecialInstructionsUpdater create = (SpecialInstructionsUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        CheckoutManager checkoutManager = checkoutViewModel.checkoutManager;
        // One FALSE instance is the first element of both pairs, so observers of either stream see
        // the same flag.
        Boolean flag = Boolean.FALSE;
        // getCheckoutSettings() is dereferenced without a check, so it has to return non-null by
        // the time this runs.
        SpecialInstructions specialInstructions = checkoutManager.getCheckoutSettings().getSpecialInstructions();
        checkoutViewModel.instructionsLive.postValue(new Pair(flag, specialInstructions));
        // With no instructions set, balanceLive still receives Pair(FALSE, null) rather than being
        // skipped. instructionsLive likewise gets a null second element, so observers must handle
        // both.
        checkoutViewModel.balanceLive.postValue(new Pair(flag, specialInstructions != null ? specialInstructions.value : null));
        return Unit.INSTANCE;
    }
}
