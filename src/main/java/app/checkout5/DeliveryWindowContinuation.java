/*
 * Suspension record for CheckoutManager.reset: it keeps the manager, the resumed result and the
 * state label, and on resumption calls reset again, passing itself back as the continuation.
 */
package app.checkout5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeliveryWindowContinuation extends ContinuationImpl {
    public final CheckoutManager self;
    public CheckoutManager owner;
    public Object result;
    public int label;

    public DeliveryWindowContinuation(CheckoutManager checkoutManager, Continuation continuation) {
        super(continuation);
        this.self = checkoutManager;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.reset(this);
    }
}
