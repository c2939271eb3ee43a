/*
 * Holds the paused state of UserRepository.uploadProductImage, with a saved repository and
 * GiftCardSaveResponse, and calls that method again with this object when resumed.
 */
package app.repository;

import app.payment.model.GiftCardSaveResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardSyncContinuation extends ContinuationImpl {

    public final UserRepository repository;
    public Object result;
    public int label;
    public UserRepository savedRepository;
    public GiftCardSaveResponse savedResponse;

    public CardSyncContinuation(UserRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this call as a resume
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null on re-entry, so the resumed step relies on savedResponse
        // and the other fields.
        return this.repository.uploadProductImage(null, null, null, this);
    }
}
