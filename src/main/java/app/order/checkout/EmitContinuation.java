/*
 * Holds the suspended state of a call to FlowEmitter.emit: when the coroutine resumes,
 * invokeSuspend stores the result, sets the resumed flag on state and calls emit again, passing
 * itself as the continuation.
 */
package app.order.checkout;

import datastore.flow.FlowEmitter;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int state;
   public final FlowEmitter collector;

   public EmitContinuation(FlowEmitter collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering emit
      this.state |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
