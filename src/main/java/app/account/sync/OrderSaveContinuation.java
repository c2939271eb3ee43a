/*
 * Continuation object for CheckoutViewModel.loadMerchantInfo. It keeps the resumed value in result
 * and marks label before handing itself back to the static method. The method can then restore its
 * saved view model and loyalty program and carry on.
 */
package app.account.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.LoyaltyProgram;

public final class OrderSaveContinuation extends ContinuationImpl {
    public final CheckoutViewModel parentViewModel;

    public int label;

    public CheckoutViewModel savedViewModel;

    public LoyaltyProgram loyaltyProgram;

    public Object result;

    public OrderSaveContinuation(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(continuation);
        this.parentViewModel = checkoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of a suspended run
        this.label |= Integer.MIN_VALUE;
        return CheckoutViewModel.loadMerchantInfo(this.parentViewModel, this);
    }
}
