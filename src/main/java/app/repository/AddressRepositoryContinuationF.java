/*
 * Carries the suspended state of UserRepository.fetchAddresses, with slots for a repository and an
 * AddressesResponse beside label and result.
 */
package app.repository;

import com.braronia.app.core.data.serverData.AddressesResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressRepositoryContinuationF extends ContinuationImpl {
    public UserRepository savedRepository;
    public AddressesResponse response;
    public Object result;
    public int label;
    public final UserRepository repository;

    public AddressRepositoryContinuationF(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps any step number in the low bits, so label is negative
        // after every resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAddresses(this);
    }
}
