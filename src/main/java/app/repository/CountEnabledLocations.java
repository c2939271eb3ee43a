/*
 * Runs a blocking count of the rows in locations whose is_enabled equals '1' and returns a Boolean
 * that is true only when two or more such rows exist. invoke makes a fresh copy bound to the same
 * repository and runs it at once with Unit as its input.
 */
package app.repository;

import android.database.Cursor;

import java.util.TreeMap;

import coroutines.CoroutineUtils;
import app.data.LocationMenuDao;
import app.data.ViewBindings;
import room.AppDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.AppLogger;
import sql.QueryFactory;
import text.LayoutInflaters;

public final class CountEnabledLocations extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StoreRepository repository;

   public CountEnabledLocations(StoreRepository repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CountEnabledLocations(this.repository, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CountEnabledLocations)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      LocationMenuDao dao = this.repository.database;
      // Dereferences the DAO early, so a null database field throws a NullPointerException before
      // any query is built.
      dao.getClass();
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      // The SQL has no placeholders, so the query is acquired with zero bind arguments.
      RoomSQLiteQuery query = QueryFactory.acquire(0, "SELECT COUNT(*) FROM locations where is_enabled = '1'");
      AppDatabase database = (AppDatabase)dao.database;
      database.assertNotSuspendingTransaction();
      Cursor cursor = ViewBindings.query(database, query);

      int count;
      try {
         // COUNT(*) yields a row even for an empty table; the zero fallback covers a cursor with
         // no row.
         if(cursor.moveToFirst()) {
            count = cursor.getInt(0);
         } else {
            count = 0;
         }
      } finally {
         // Runs in finally, so the cursor is closed and the query goes back to the pool even when
         // reading throws.
         cursor.close();
         query.release();
      }

      AppLogger.logger.logInfo(LayoutInflaters.join("Locations count ", count));
      boolean moreThanOne;
      // A single enabled location gives false; a count of 2 gives true.
      if(count > 1) {
         moreThanOne = true;
      } else {
         moreThanOne = false;
      }

      return moreThanOne;
   }
}
