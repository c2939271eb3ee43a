package app.tickets.checkout;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import lang.Unit;
import results.CoroutineUtils;

public final class CalculateSubtotalCoroutine extends SuspendLambda implements Function2 {
    public final CheckoutViewModel calculator;
    public final long amount;

    public CalculateSubtotalCoroutine(CheckoutViewModel checkoutViewModel, long amount, Continuation continuation) {
        this.calculator = checkoutViewModel;
        this.amount = amount;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalculateSubtotalCoroutine(this.calculator, this.amount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CalculateSubtotalCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        long calculateTotal = this.calculator.paymentState.calculateTotal(this.amount);
        return new Long(calculateTotal);
    }
}
