/*
 * Coroutine body that asks the repository's siteService for the location with the captured uuid
 * and returns fetchLocation's result as is. create and invoke rebuild the body around the same
 * repository and uuid, then run it with Unit.
 */
package app.repository;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadLocationByKey extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepository viewModel;
   public final String $uuid;

   public LoadLocationByKey(UserRepository viewModel, String uuid, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.$uuid = uuid;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadLocationByKey(this.viewModel, this.$uuid, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadLocationByKey)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // The uuid is passed through unchecked, so null or unknown values are left to fetchLocation.
      return this.viewModel.siteService.fetchLocation(this.$uuid);
   }
}
