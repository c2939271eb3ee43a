/*
 * Coroutine body that resets the view model's payment state by calling submitPayment with a zero
 * subtotal and zero points, then returns Unit without suspending. The two-argument invoke builds a
 * new instance for the given continuation before running the body.
 */
package app.tickets.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import coroutines.CoroutineUtils;

public final class ResetCalculatorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public ResetCalculatorCoroutine(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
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
        // Same reset that ClearStateCoroutine does as its last step, here without touching the
        // selected card or the message.
        this.viewModel.paymentState.submitPayment(0L, 0L);
        return Unit.INSTANCE;
    }
}
