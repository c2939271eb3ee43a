/*
 * Suspension record for CheckoutManager.fetchPointsRequired, holding the manager, the resumed
 * result and the state label; on resumption it calls that method again with itself as the
 * continuation.
 */
package app.checkout5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ValidateAddressContinuation extends ContinuationImpl {
    public final CheckoutManager owner;
    public Object result;
    public int label;

    public ValidateAddressContinuation(CheckoutManager checkoutManager, Continuation continuation) {
        super(continuation);
        this.owner = checkoutManager;
    }

    @Override // continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPointsRequired(this);
    }
}
