/*
 * Holds the suspended state of CardInfoViewModel.validateCard: a step counter, a saved view model
 * reference and the latest resume value. Each resumption stores the value and calls validateCard
 * again with a null argument and this object.
 */
package app.cardcheckout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardCheckContinuation extends ContinuationImpl {
    public int state;
    public final CardInfoViewModel owner;
    public CardInfoViewModel repository;
    public Object result;

    public CardCheckContinuation(CardInfoViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of state, so the step number stored there is
        // not lost when the flag is raised.
        this.state |= Integer.MIN_VALUE;
        return this.owner.validateCard(null, this);
    }
}
