/*
 * Holds the suspended state of CardInfoViewModel.uploadCardFile. Across suspensions it keeps a
 * token string, a CardResponse, a view model reference and a step counter. On resumption it stores
 * the resume value and calls uploadCardFile again with a null argument and itself.
 */
package app.cardcheckout;

import app.payment.model.CardResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardLoadContinuation extends ContinuationImpl {
    public String token;
    public int state;
    public final CardInfoViewModel owner;
    public CardResponse request;
    public CardInfoViewModel repository;
    public Object result;

    public CardLoadContinuation(CardInfoViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the step number in the lower bits stays readable after
        // resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.uploadCardFile(null, this);
    }
}
