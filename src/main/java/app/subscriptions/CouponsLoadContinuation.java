/*
 * Continuation object for the suspending SubscriptionViewModel.fetchAndPost. When resumed, it
 * stores the incoming result and calls fetchAndPost again with itself, so that call can continue
 * from the step recorded in label.
 */
package app.subscriptions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CouponsLoadContinuation extends ContinuationImpl {
    public int label;
    public final SubscriptionViewModel owner;
    public Object result;
    public SubscriptionViewModel viewModel;

    public CouponsLoadContinuation(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(continuation);
        this.owner = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionViewModel.fetchAndPost(this.owner, null, this);
    }
}
