/*
 * Resume handle for NicheSettingsRepository.loadNiche, holding the label and delivered result and
 * passing itself back into that method when resumed.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class LoadCallContinuation extends ContinuationImpl {
    public NicheSettingsRepository cachedOwner;

    public Object result;

    public int label;

    public final NicheSettingsRepository repository;

    public LoadCallContinuation(NicheSettingsRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR touches only the sign bit; a step of 2 reads 0x80000002 afterwards.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.repository.loadNiche(null, this);
    }
}
