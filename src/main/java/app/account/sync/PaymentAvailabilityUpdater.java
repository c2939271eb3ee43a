/*
 * Coroutine body that decides whether the special instructions step applies and publishes the
 * negation as an Event on merchantLive. It takes the special instructions from the checkout
 * manager and treats them as accepted only when they are present, explicitly TRUE and there is no
 * pendingToken. invoke runs a fresh copy made by create and always returns Unit.
 */
package app.account.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.SpecialInstructions;
import app.event.Event;
import coroutines.CoroutineUtils;

public final class PaymentAvailabilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public PaymentAvailabilityUpdater(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentAvailabilityUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentAvailabilityUpdater create = (PaymentAvailabilityUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        SpecialInstructions specialInstructions = checkoutViewModel.checkoutManager.ensureSpecialInstructions();
        // Null instructions, or a null or FALSE flag, all count as not accepted, because
        // Boolean.TRUE.equals yields false for null.
        boolean acceptSpecialInstructions = specialInstructions != null && Boolean.TRUE.equals(specialInstructions.getAcceptSpecialInstructions());
        // once the instructions page saved the note (SaveInstructionsContinuation) and went back, the submit goes on to the summary
        acceptSpecialInstructions = acceptSpecialInstructions && checkoutViewModel.checkoutManager.pendingToken == null;
        // For example, accepted TRUE with a null pending token sends Event(false). A FALSE flag,
        // missing instructions or a set token each send Event(true).
        checkoutViewModel.merchantLive.setValue(new Event(!acceptSpecialInstructions));
        return Unit.INSTANCE;
    }
}
