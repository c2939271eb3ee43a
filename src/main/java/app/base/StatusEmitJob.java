package app.base;

import app.event.Event2;
import app.model.Promotion;

public final class StatusEmitJob extends r4.h_2 implements x4.p_2 {
   public final ShopViewModel viewModel;
   public final Promotion status;

   public StatusEmitJob(ShopViewModel viewModel, Promotion status, p4.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.status = status;
   }

   @Override
   public final p4.f_2 create(Object value, p4.f_2 continuation) {
      return new StatusEmitJob(this.viewModel, this.status, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      StatusEmitJob job = (StatusEmitJob) this.create((H4.z_2) scope, (p4.f_2) continuation);
      l4.n_2 unit = l4.n_2.a;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      q4.a suspended = q4.a.COROUTINE_SUSPENDED;
      C1.f_2.Q(result);
      this.viewModel.stateFlow85.i(new Event2(this.status));
      return l4.n_2.a;
   }
}
