/*
 * Resume state for UserRepository.updateProfile, with one spilledValue slot alongside result and
 * label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressRepositoryContinuationL0 extends ContinuationImpl {
    public Object spilledValue;
    public Object result;
    public int label;
    public final UserRepository repository;

    public AddressRepositoryContinuationL0(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for all seven ordinary parameters and only this object as the continuation,
        // after recording result and flagging label.
        return this.repository.updateProfile(null, null, null, null, null, null, null, this);
    }
}
