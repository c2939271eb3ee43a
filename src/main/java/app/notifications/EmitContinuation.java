/*
 * Continuation for a suspending FlowEmitter.emit call. On resume it stores the delivered result,
 * sets the top bit of label, and calls emit again with itself so emit can continue.
 */
package app.notifications;

import kotlin.coroutines.Continuation;
import datastore.flow.FlowEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowEmitter flow;

    public EmitContinuation(FlowEmitter flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
