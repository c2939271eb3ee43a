/*
 * Continuation object for UserRepository.refreshUser, with label and result plus savedRepository
 * and spilledInt, which nothing in this class reads or writes. Resuming records the incoming
 * value, flags label's sign bit and calls refreshUser back with itself.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressRepositoryContinuationE extends ContinuationImpl {
    public UserRepository savedRepository;
    public int spilledInt;
    public Object result;
    public int label;
    public final UserRepository repository;

    public AddressRepositoryContinuationE(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshUser(this);
    }
}
