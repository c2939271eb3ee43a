/*
 * Continuation frame used by the view model's fetchPaymentMethods. It stores the resumed result,
 * flags the label, and calls fetchPaymentMethods again with itself so the method can continue with
 * this frame.
 */
package app.payment;

import app.continuations.Resumable;
import app.suspending.ContinuationFrame;

public final class ViewModelContinuation extends ContinuationFrame {
    public PaymentViewModel savedViewModel;
    public Object result;
    public int label;
    public final PaymentViewModel viewModel;

    public ViewModelContinuation(PaymentViewModel viewModel, Resumable continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchPaymentMethods(this);
    }
}
