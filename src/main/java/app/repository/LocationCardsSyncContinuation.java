/*
 * Holds the paused state of UserRepository.syncLocationCards. Its fields keep two iterators, the
 * current LocationCards, a card list and the current card, so the nested loops can go on where
 * they paused.
 */
package app.repository;

import app.payment.model.SavedCard;
import com.braronia.app.core.models.LocationCards;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class LocationCardsSyncContinuation extends ContinuationImpl {

    public final UserRepository repository;
    public Object result;
    public int label;
    public UserRepository savedRepository;
    /**
     * Position in the outer sequence, kept so a resume continues with the next element instead of
     * restarting.
     */
    public Iterator locationIterator;
    public LocationCards locationCards;
    public Serializable savedState;
    public ArrayList cardList;
    public SavedCard currentCard;
    public Iterator cardIterator;

    public LocationCardsSyncContinuation(UserRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this call as a resume
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so the resumed loop gets its data from the iterators and
        // other fields here.
        return this.repository.syncLocationCards(null, this);
    }
}
