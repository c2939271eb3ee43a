/*
 * Coroutine body that turns an amount into a payable total: it hands the amount to calculateTotal
 * on the view model's paymentState and boxes the long result. The no-argument invoke runs the body
 * on this instance directly. create and the two-argument invoke follow the coroutine contract:
 * they build a fresh instance bound to the given continuation, then run it.
 */
package app.tickets.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import coroutines.CoroutineUtils;

public final class CalculateSubtotalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel calculator;
    public final long amount;

    public CalculateSubtotalCoroutine(CheckoutViewModel checkoutViewModel, long amount, Continuation continuation) {
        super(2, continuation);
        this.calculator = checkoutViewModel;
        this.amount = amount;
    }

    /** FetchPriceAction's call: the subtotal for the amount, with the points the calculator uses taken off. */
    public CalculateSubtotalCoroutine(CheckoutViewModel checkoutViewModel, long amount) {
        this(checkoutViewModel, amount, null);
    }

    /**
     * Runs the body without a continuation; the body has no suspension point, so the boxed total
     * comes back at once.
     */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that keeps the captured view model and amount but ties
        // them to the caller's continuation.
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
