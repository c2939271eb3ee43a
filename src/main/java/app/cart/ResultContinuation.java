/*
 * Suspension frame for HomeViewModel.fetchLoyaltyProgram, holding a view model, a LoyaltyProgram,
 * the resume result and the state label.
 */
package app.cart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.LoyaltyProgram;

public final class ResultContinuation extends ContinuationImpl {
    public HomeViewModel savedViewModel;
    public LoyaltyProgram savedItem;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public ResultContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the label's sign bit is set before fetchLoyaltyProgram is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.fetchLoyaltyProgram(this.this$0, this);
    }
}
