/*
 * Holds the paused state of StoreRepository.fetchMenuItems, with a saved repository and menu id
 * string, and calls that method again with this object on resume.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLookupContinuation extends ContinuationImpl {

    public final StoreRepository repository;
    public Object result;
    public int label;
    public StoreRepository savedRepository;
    public String savedMenuId;

    public AccountLookupContinuation(StoreRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this call as a resume
        this.label |= Integer.MIN_VALUE;
        // The menu id argument is null here, so the resumed step has to read savedMenuId instead.
        return this.repository.fetchMenuItems(null, this);
    }
}
