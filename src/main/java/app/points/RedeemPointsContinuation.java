/*
 * Keeps the state of a suspended redeemPoints call, with slots for a view model and an amount. On
 * resume it stores the result, sets the sign bit of label per the Kotlin coroutine convention, and
 * calls redeemPoints again with itself.
 */
package app.points;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedeemPointsContinuation extends ContinuationImpl {
    public PointsViewModel savedViewModel;
    public long savedAmount;
    public Object result;
    public int label;
    public final PointsViewModel viewModel;

    public RedeemPointsContinuation(PointsViewModel config, Continuation $completion) {
        super($completion);
        this.viewModel = config;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.redeemPoints(this);
    }
}
