/*
 * Coroutine body that passes an on/off flag to the shop view model by posting it, wrapped in an
 * Event, to stateFlow2. create builds a new job from the same view model and flag for each
 * continuation, and invoke starts that new job at once.
 */
package app.base;

import app.event.Event;

public final class ToggleEmitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ShopViewModel viewModel;
   public final boolean enabled;

   public ToggleEmitJob(ShopViewModel viewModel, boolean enabled, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.enabled = enabled;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ToggleEmitJob(this.viewModel, this.enabled, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ToggleEmitJob job = (ToggleEmitJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The body never suspends, so its return value is dropped and Unit is returned directly.
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the failure if the resumed result carries one, so the flag is not posted in that
      // case.
      coroutines.CoroutineUtils.throwOnFailure(result);
      this.viewModel.stateFlow2.postValue(new Event(this.enabled));
      return kotlin.Unit.INSTANCE;
   }
}
