/*
 * Resume handle for EventsRepository.load: it carries the label, the delivered result and a
 * PaymentRequest slot, and calls that method again with itself on resumption.
 */
package app.repository;

import app.model.PaymentRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class OwnerContinuation extends ContinuationImpl {
    public EventsRepository cachedOwner;

    public PaymentRequest cachedState;

    public Object result;

    public int label;

    public final EventsRepository owner;

    public OwnerContinuation(EventsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit, so step 1 becomes 0x80000001.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
