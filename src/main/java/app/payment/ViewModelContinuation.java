package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public PaymentViewModel savedViewModel;
    public Object result;
    public int label;
    public final PaymentViewModel viewModel;

    public ViewModelContinuation(PaymentViewModel viewModel, Continuation continuation) {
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
