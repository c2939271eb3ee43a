package app.order.checkout;

import datastore.flow.FlowEmitter;

public final class EmitContinuation extends r4.c_2 {
   public Object result;
   public int state;
   public final FlowEmitter collector;

   public EmitContinuation(FlowEmitter collector, p4.f_2 completion) {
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
