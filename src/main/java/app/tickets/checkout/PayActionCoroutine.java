package app.tickets.checkout;


import app.resource.Resource;
import app.payment.model.SavedCard;
import app.resource.ResourceStatus;
import app.util.OneTimeEvent;

public final class PayActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public PayActionCoroutine(CheckoutViewModel checkoutViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PayActionCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayActionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        Long l5 = checkoutViewModel.paymentState.usePoints;
        long jLongValue = l5 != null ? l5.longValue() : 0L;
        // Points are used: pay with points only when nothing is left to pay by card
        if (jLongValue > 0) {
            Long l6 = (Long) checkoutViewModel.selectedAmount.d();
            if ((l6 != null ? l6.longValue() : 0L) == 0) {
                coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new ClaimFreeTicketAction(checkoutViewModel, jLongValue, null), 3);
            } else {
                Resource eVar = (Resource) checkoutViewModel.cardState.d();
                SavedCard bVar = eVar != null ? (SavedCard) eVar.data : null;
                if (bVar == null) {
                    checkoutViewModel.errorEvent.i(new OneTimeEvent(new Resource(ResourceStatus.ERROR, null, checkoutViewModel.application.getString(2132017480))));
                } else {
                    coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new PurchaseTicketWithDiscountAction(checkoutViewModel, bVar, jLongValue, null), 3);
                }
            }
        } else {
            Resource eVar2 = (Resource) checkoutViewModel.cardState.d();
            SavedCard bVar2 = eVar2 != null ? (SavedCard) eVar2.data : null;
            if (bVar2 == null) {
                checkoutViewModel.errorEvent.i(new OneTimeEvent(new Resource(ResourceStatus.ERROR, null, checkoutViewModel.application.getString(2132017480))));
            } else {
                coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new PurchaseTicketAction(checkoutViewModel, bVar2, null), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
