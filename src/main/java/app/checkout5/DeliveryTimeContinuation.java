/*
 * Suspension record for CheckoutManager.isAmountCovered: it holds the manager, saved locals and
 * the state label, and on resumption re-enters that method with itself as the continuation.
 */
package app.checkout5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeliveryTimeContinuation extends ContinuationImpl {
    public final CheckoutManager self;
    public long startTime;
    public CheckoutManager owner;
    public Object result;
    public int label;

    public DeliveryTimeContinuation(CheckoutManager checkoutManager, Continuation continuation) {
        super(continuation);
        this.self = checkoutManager;
    }

    @Override // continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.self.isAmountCovered(0L, this);
    }
}
