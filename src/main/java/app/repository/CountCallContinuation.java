/*
 * Resume handle for UserRepository.updateCartQuantity: it keeps the label and delivered result,
 * and on resumption re-enters that method with itself as continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class CountCallContinuation extends ContinuationImpl {
    public UserRepository cachedOwner;

    public Object result;

    public int label;

    public final UserRepository repository;

    public CountCallContinuation(UserRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing MIN_VALUE sets just the sign bit, so a step of 1 becomes 0x80000001.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.repository.updateCartQuantity(null, 0, this);
    }
}
