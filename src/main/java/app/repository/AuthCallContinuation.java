/*
 * Resume handle for UserRepository.hasUnreadMessages: it stores the delivered result and label,
 * then re-enters that method with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class AuthCallContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final UserRepository owner;

    public AuthCallContinuation(UserRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a label of 2 becomes 0x80000002 and keeps its step.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.hasUnreadMessages(this);
    }
}
