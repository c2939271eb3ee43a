/*
 * Chooses and starts one of three purchase actions from the CheckoutViewModel state:
 * paymentState.usePoints, selectedAmount and the SavedCard inside cardState. The chosen action
 * runs in a lambda handed to C1.f_2.B together with v0_2.f(checkoutViewModel), and this coroutine
 * returns Unit as soon as the choice is made. When a card is needed but cardState holds none, it
 * posts an ERROR Resource wrapped in a OneTimeEvent to errorEvent instead.
 */
package app.tickets.checkout;

import app.payment.model.SavedCard;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.util.OneTimeEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The ticket checkout's Purchase (TicketCheckoutClickListener case 0): pays with points, the chosen card, or both. */
public final class PayActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public PayActionCoroutine(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PayActionCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        Long l5 = checkoutViewModel.paymentState.usePoints;
        // A null, zero or negative usePoints sends the purchase down the card-only path below.
        long jLongValue = l5 != null ? l5.longValue() : 0L;
        // Points are used: pay with points only when nothing is left to pay by card
        if (jLongValue > 0) {
            Long l6 = (Long) checkoutViewModel.selectedAmount.getValue();
            // A null selectedAmount counts as 0, so with usePoints 200 and nothing left to pay,
            // the free-ticket claim runs with 200 points.
            if ((l6 != null ? l6.longValue() : 0L) == 0) {
                C1.f_2.B(androidx.lifecycle.v0_2.f(checkoutViewModel), null, 0, (Function2) (scope, c) -> new ClaimFreeTicketAction(checkoutViewModel, jLongValue).invoke((Continuation) c), 3);
            } else {
                Resource eVar = (Resource) checkoutViewModel.cardState.getValue();
                SavedCard bVar = eVar != null ? (SavedCard) eVar.data : null;
                // With usePoints 200, selectedAmount 300 and a saved card, the discount purchase
                // gets that card and 200 points. Without a card the error is posted and nothing is
                // launched.
                if (bVar == null) {
                    checkoutViewModel.errorEvent.postValue(new OneTimeEvent(new Resource(ResourceStatus.ERROR, null, checkoutViewModel.application.getString(2132017480))));
                } else {
                    C1.f_2.B(androidx.lifecycle.v0_2.f(checkoutViewModel), null, 0, (Function2) (scope, c) -> new PurchaseTicketWithDiscountAction(checkoutViewModel, bVar, jLongValue).invoke((Continuation) c), 3);
                }
            }
        } else {
            // This is the same card lookup as the mixed case: a null cardState value and a
            // Resource whose data is null both end in the error event.
            Resource eVar2 = (Resource) checkoutViewModel.cardState.getValue();
            SavedCard bVar2 = eVar2 != null ? (SavedCard) eVar2.data : null;
            if (bVar2 == null) {
                checkoutViewModel.errorEvent.postValue(new OneTimeEvent(new Resource(ResourceStatus.ERROR, null, checkoutViewModel.application.getString(2132017480))));
            } else {
                C1.f_2.B(androidx.lifecycle.v0_2.f(checkoutViewModel), null, 0, (Function2) (scope, c) -> new PurchaseTicketAction(checkoutViewModel, bVar2).invoke((Continuation) c), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
