/*
 * Continuation for EstimateRepository.saveEstimate with room for an Estimate and two further
 * values alongside result and label.
 */
package app.repository;

import estimate.Estimate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationP0 extends ContinuationImpl {
    public Object spilledValue;
    public Estimate estimate;
    public Object spilledOther;
    public Object result;
    public int label;
    public final EstimateRepository repository;

    public SyncRepositoryContinuationP0(EstimateRepository estimateRepository, Continuation continuation) {
        super(continuation);
        this.repository = estimateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Records the value it is resumed with, sets label's sign bit and calls saveEstimate with
        // null and itself, returning whatever that call returns.
        return this.repository.saveEstimate(null, this);
    }
}
