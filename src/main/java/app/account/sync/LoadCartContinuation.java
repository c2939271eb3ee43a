/*
 * Continuation object for CheckoutViewModel.loadPaymentList. It records the resumed value in
 * result, marks label and calls the static method again with itself. That lets the method continue
 * from the view model saved in savedViewModel.
 */
package app.account.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCartContinuation extends ContinuationImpl {
    public final CheckoutViewModel parentViewModel;

    public int label;

    public CheckoutViewModel savedViewModel;

    public Object result;

    public LoadCartContinuation(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(continuation);
        this.parentViewModel = checkoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of a suspended run
        this.label |= Integer.MIN_VALUE;
        return CheckoutViewModel.loadPaymentList(this.parentViewModel, this);
    }
}
