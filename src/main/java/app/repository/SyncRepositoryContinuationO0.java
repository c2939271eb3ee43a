/*
 * Resume state for EstimateRepository.loadEstimate, with slots for the repository and one spilled
 * value besides result and label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationO0 extends ContinuationImpl {
    public EstimateRepository savedRepository;
    public Object spilledValue;
    public Object result;
    public int label;
    public final EstimateRepository repository;

    public SyncRepositoryContinuationO0(EstimateRepository estimateRepository, Continuation continuation) {
        super(continuation);
        this.repository = estimateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the ordinary argument and this object, holding the resume value and a
        // flagged label, as the continuation.
        return this.repository.loadEstimate(null, this);
    }
}
