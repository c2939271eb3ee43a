/*
 * Resume handle for UserRepository.signUpUser: it holds the label, the delivered result and a User
 * slot, and re-enters that method with itself on resumption.
 */
package app.repository;

import com.braronia.app.core.models.User;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class UserCallContinuation extends ContinuationImpl {
    public UserRepository cachedOwner;

    public User user;

    public Object result;

    public int label;

    public final UserRepository repository;

    public UserCallContinuation(UserRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the step bits intact, e.g. 1 becomes 0x80000001.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.repository.signUpUser(null, this);
    }
}
