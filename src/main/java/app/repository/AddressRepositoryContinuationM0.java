/*
 * Continuation for UserRepository.saveUser with slots for the repository and an ApiUser beside
 * result and label, none of which this class fills except result and label.
 */
package app.repository;

import com.braronia.app.core.models.ApiUser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressRepositoryContinuationM0 extends ContinuationImpl {
    public UserRepository savedRepository;
    public ApiUser user;
    public Object result;
    public int label;
    public final UserRepository repository;

    public AddressRepositoryContinuationM0(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveUser with both ordinary arguments null and this object as the
        // continuation.
        return this.repository.saveUser(null, null, this);
    }
}
