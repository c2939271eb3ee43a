package app.tickets.checkout;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import lang.Unit;
import results.CoroutineUtils;

public final class ResetCalculatorCoroutine extends SuspendLambda implements Function2 {
    public final CheckoutViewModel viewModel;

    public ResetCalculatorCoroutine(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        this.viewModel = checkoutViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetCalculatorCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCalculatorCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.viewModel.paymentState.submitPayment(0L, 0L);
        return Unit.INSTANCE;
    }
}
