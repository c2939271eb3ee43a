/*
 * Writes one OrderNotification through the notification DAO's insert adapter inside a single
 * database transaction, then completes with Unit. create copies the repository and notification
 * into a new instance, and invoke runs that copy straight away.
 */
package app.repository;

import coroutines.CoroutineUtils;
import app.data.ItemAddressCardBinding;
import room.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.OrderNotification;

public final class DeleteLocationAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepository database;
   /**
    * Captured notification handed to the insert adapter; create passes it unchanged to each copy.
    */
   public final OrderNotification $location;

   public DeleteLocationAction(UserRepository database, OrderNotification location, Continuation completion) {
      super(2, completion);
      this.database = database;
      this.$location = location;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DeleteLocationAction(this.database, this.$location, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DeleteLocationAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // The DAO and its database are reached through the repository's notificationDao field.
      ItemAddressCardBinding dao = this.database.notificationDao;
      OrderNotification location = this.$location;
      ((AppDatabase)dao.database).assertNotSuspendingTransaction();
      ((AppDatabase)dao.database).beginTransaction();
      // setTransactionSuccessful runs only if insert returns normally; endTransaction in finally
      // then commits, or rolls back and lets the exception propagate.
      try {
         ((EntityInsertionAdapter)dao.insertAdapter).insert(location);
         ((AppDatabase)dao.database).setTransactionSuccessful();
      } finally {
         ((AppDatabase)dao.database).endTransaction();
      }

      return Unit.INSTANCE;
   }
}
