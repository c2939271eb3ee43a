package app.tickets.checkout;

import app.payment.model.SavedCard;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.util.OneTimeEvent;

public final class PayActionCoroutine extends r4.h_2 implements x4.p_2 {
    public final CheckoutViewModel viewModel;

    public PayActionCoroutine(CheckoutViewModel checkoutViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new PayActionCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayActionCoroutine) create((H4.z_2) obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        Long l5 = checkoutViewModel.paymentState.usePoints;
        long jLongValue = l5 != null ? l5.longValue() : 0L;
        // Points are used: pay with points only when nothing is left to pay by card
        if (jLongValue > 0) {
            Long l6 = (Long) checkoutViewModel.selectedAmount.d();
            if ((l6 != null ? l6.longValue() : 0L) == 0) {
                C1.f_2.B(androidx.lifecycle.v0_2.f(checkoutViewModel), null, 0, new ClaimFreeTicketAction(checkoutViewModel, jLongValue, null), 3);
            } else {
                Resource eVar = (Resource) checkoutViewModel.cardState.d();
                SavedCard bVar = eVar != null ? (SavedCard) eVar.data : null;
                if (bVar == null) {
                    checkoutViewModel.errorEvent.i(new OneTimeEvent(new Resource(ResourceStatus.ERROR, null, checkoutViewModel.application.getString(2132017480))));
                } else {
                    C1.f_2.B(androidx.lifecycle.v0_2.f(checkoutViewModel), null, 0, new PurchaseTicketWithDiscountAction(checkoutViewModel, bVar, jLongValue, null), 3);
                }
            }
        } else {
            Resource eVar2 = (Resource) checkoutViewModel.cardState.d();
            SavedCard bVar2 = eVar2 != null ? (SavedCard) eVar2.data : null;
            if (bVar2 == null) {
                checkoutViewModel.errorEvent.i(new OneTimeEvent(new Resource(ResourceStatus.ERROR, null, checkoutViewModel.application.getString(2132017480))));
            } else {
                C1.f_2.B(androidx.lifecycle.v0_2.f(checkoutViewModel), null, 0, new PurchaseTicketAction(checkoutViewModel, bVar2, null), 3);
            }
        }
        return l4.n_2.a;
    }
}
