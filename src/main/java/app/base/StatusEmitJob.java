/*
 * Coroutine body that hands a promotion to the shop view model by posting it, wrapped in an Event,
 * to stateFlow85. create builds a new job from the same view model and promotion for each new
 * continuation, and invoke starts that new job at once.
 */
package app.base;

import app.event.Event;
import app.model.Promotion;

public final class StatusEmitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ShopViewModel viewModel;
   public final Promotion status;

   public StatusEmitJob(ShopViewModel viewModel, Promotion status, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.status = status;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new StatusEmitJob(this.viewModel, this.status, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      StatusEmitJob job = (StatusEmitJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The body never suspends, so its return value is dropped and Unit is returned directly.
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the failure if the resumed result carries one, so nothing is posted in that case.
      coroutines.CoroutineUtils.throwOnFailure(result);
      this.viewModel.stateFlow85.postValue(new Event(this.status));
      return kotlin.Unit.INSTANCE;
   }
}
