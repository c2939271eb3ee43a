/*
 * Continuation for ApiConfig.request, with slots for a value, a CancellableHandle, a one-argument
 * callback and an int alongside result and label.
 */
package app.repository;

import cancel.CancellableHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public Object spilledValue;
    public CancellableHandle handle;
    public kotlin.jvm.functions.Function1 callback;
    public int spilledInt;
    public Object result;
    public int label;
    public final ApiConfig apiConfig;

    public SyncWorkerContinuation(ApiConfig apiConfig, Continuation continuation) {
        super(continuation);
        this.apiConfig = apiConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters request with null, 0 and null as the ordinary arguments and this object as the
        // continuation, after storing result and setting the sign bit on label.
        return this.apiConfig.request(null, 0, null, this);
    }
}
