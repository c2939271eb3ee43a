/*
 * Keeps the state of a suspended storeSelection call, with slots for a view model and a
 * LoyaltyProgram. On resume it stores the result, sets the sign bit of label per the Kotlin
 * coroutine convention, and calls storeSelection again with itself.
 */
package app.points;

import app.model.LoyaltyProgram;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreSelectionContinuation extends ContinuationImpl {
    public PointsViewModel savedViewModel;
    public LoyaltyProgram savedProgram;
    public Object result;
    public int label;
    public final PointsViewModel viewModel;

    public StoreSelectionContinuation(PointsViewModel config, Continuation $completion) {
        super($completion);
        this.viewModel = config;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.storeSelection(this);
    }
}
