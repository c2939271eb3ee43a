/*
 * Resume state for EstimateRepository.requestEstimate, with a repository slot and two String slots
 * beside result and label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationR0 extends ContinuationImpl {
    public EstimateRepository savedRepository;
    public String spilledFirst;
    public String spilledSecond;
    public Object result;
    public int label;
    public final EstimateRepository repository;

    public SyncRepositoryContinuationR0(EstimateRepository estimateRepository, Continuation continuation) {
        super(continuation);
        this.repository = estimateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three ordinary arguments are null; the call re-enters requestEstimate with this
        // object as the continuation and returns its result.
        return this.repository.requestEstimate(null, null, null, this);
    }
}
