/*
 * Continuation for UserRepository.getApiToken with only result and label as state. Each resumption
 * saves the value passed in, marks label with its sign bit and calls getApiToken again, returning
 * what that call returns.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressRepositoryContinuationG extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepository repository;

    public AddressRepositoryContinuationG(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getApiToken(this);
    }
}
