/*
 * Coroutine body that reads the location the database marks as current, through the DAO's
 * findCurrentLocation, and returns it unchanged. invoke builds a new instance for the given
 * completion and runs it with Unit, so each call starts from a fresh body.
 */
package app.repository;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAllLocations extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StoreRepository repository;

   public LoadAllLocations(StoreRepository repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadAllLocations(this.repository, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadAllLocations)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown here before any database access.
      CoroutineUtils.throwOnFailure(result);
      return this.repository.database.findCurrentLocation();
   }
}
