/*
 * Resume handle for OrderRepository.fetchLastOrder; it keeps the label, the delivered result and a
 * Location slot, and re-enters that method with itself on resumption.
 */
package app.repository;

import com.braronia.app.core.models.Location;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class LocationCallbackContinuation extends ContinuationImpl {
    public OrderRepository cachedOwner;

    public Location location;

    public Object result;

    public int label;

    public final OrderRepository repository;

    public LocationCallbackContinuation(OrderRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added by the OR, so a step of 1 becomes 0x80000001.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.repository.fetchLastOrder(this);
    }
}
