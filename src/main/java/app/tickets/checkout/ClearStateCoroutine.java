/*
 * Coroutine body that resets checkout state on the view model in one pass. It sets the selected
 * card to an empty wrapped resource, clears the pending message and calls submitPayment(0, 0) on
 * the payment state. There is no suspension point, so invokeSuspend returns Unit straight away.
 */
package app.tickets.checkout;

import kotlin.coroutines.Continuation;
import converters.TypeConverters;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.resource.Resource;
import coroutines.CoroutineUtils;

public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public ClearStateCoroutine(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        CheckoutViewModel viewModel = this.viewModel;
        viewModel.selectedCard.setValue(TypeConverters.wrap(3, Resource.EMPTY, null));
        viewModel.messageEvent.setValue(null);
        // A zero subtotal with zero points is the same reset that ResetCalculatorCoroutine
        // performs on its own.
        viewModel.paymentState.submitPayment(0L, 0L);
        return Unit.INSTANCE;
    }
}
