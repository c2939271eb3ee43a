/*
 * Holds the suspended state of EstimateViewModel.fetchEstimate between resumptions: the resume
 * value, a state label and fields for values kept across a suspension. On resume it stores the
 * incoming result, sets the label's top bit, and calls fetchEstimate again, passing itself as the
 * continuation.
 */
package app.address;

import app.checkout5.CheckoutManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAddressContinuation extends ContinuationImpl {
    public Object result;
    public final EstimateViewModel owner;
    public CheckoutManager savedFlow;
    public Object savedResult;
    public EstimateViewModel viewModel;
    public int label;

    public SaveAddressContinuation(EstimateViewModel estimateViewModel, Continuation continuation) {
        super(continuation);
        this.owner = estimateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EstimateViewModel.fetchEstimate(this.owner, null, this);
    }
}
