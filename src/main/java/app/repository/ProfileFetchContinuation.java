/*
 * Records a paused call of UserRepository.getActiveDiscounts and calls that method again with this
 * object when resumed.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileFetchContinuation extends ContinuationImpl {

    public final UserRepository repository;
    public Object result;
    public int label;

    public ProfileFetchContinuation(UserRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this call as a resume
        this.label |= Integer.MIN_VALUE;
        // Reusing this object instead of a new one lets the call continue from label.
        return this.repository.getActiveDiscounts(this);
    }
}
