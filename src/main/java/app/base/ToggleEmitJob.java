package app.base;

import app.event.Event2;

public final class ToggleEmitJob extends r4.h_2 implements x4.p_2 {
   public final ShopViewModel viewModel;
   public final boolean enabled;

   public ToggleEmitJob(ShopViewModel viewModel, boolean enabled, p4.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.enabled = enabled;
   }

   @Override
   public final p4.f_2 create(Object value, p4.f_2 continuation) {
      return new ToggleEmitJob(this.viewModel, this.enabled, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ToggleEmitJob job = (ToggleEmitJob) this.create((H4.z_2) scope, (p4.f_2) continuation);
      l4.n_2 unit = l4.n_2.a;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      q4.a suspended = q4.a.COROUTINE_SUSPENDED;
      C1.f_2.Q(result);
      this.viewModel.stateFlow2.i(new Event2(this.enabled));
      return l4.n_2.a;
   }
}
