/*
 * Resume handle for UserRepository.getAppInstallCount, storing the label and delivered result and
 * re-entering that method with itself on resumption.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class DeleteCallContinuation extends ContinuationImpl {
    public UserRepository cachedOwner;

    public Object result;

    public int label;

    public final UserRepository repository;

    public DeleteCallContinuation(UserRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes here; the step number in the low bits survives the OR.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.repository.getAppInstallCount(this);
    }
}
