/*
 * Resume handle for NicheSettingsRepository.registerUser: it records the label and delivered
 * result, then calls that method again with itself as continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class LocationCallContinuation extends ContinuationImpl {
    public NicheSettingsRepository cachedOwner;

    public Object result;

    public int label;

    public final NicheSettingsRepository repository;

    public LocationCallContinuation(NicheSettingsRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low step bits alone, e.g. 1 becomes 0x80000001.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.repository.registerUser(null, null, this);
    }
}
