/*
 * Looks up a single row of the locations table by uuid and maps every column onto a new Location,
 * or returns null when no row matches. Column indexes are resolved before the first row is read,
 * so a missing column fails fast with an exception rather than a half-built object. Nullable text
 * columns become null strings, coordinates become boxed Doubles, and integer flag columns become
 * Booleans, with a SQL NULL kept as null rather than false. The cursor and the pooled query are
 * released in a finally block whatever happens.
 */
package app.repository;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.braronia.app.core.models.Location;

import java.util.TreeMap;

import converters.TypeConverters;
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
import sql.QueryFactory;

public final class LocationByUuidQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StoreRepository repository;
   public final String uuid;

   public LocationByUuidQuery(StoreRepository repository, String uuid, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.uuid = uuid;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LocationByUuidQuery(this.repository, this.uuid, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LocationByUuidQuery)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      LocationMenuDao dao = this.repository.database;
      // Fails with a NullPointerException at once if the repository's database field is null.
      dao.getClass();
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      // One bind argument is reserved for the uuid placeholder, and LIMIT 1 caps the result at one
      // row.
      RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * FROM locations WHERE uuid=? LIMIT 1");
      // Bind indexes start at 1, matching the first ?.
      query.bindString(1, this.uuid);
      AppDatabase database = (AppDatabase)dao.database;
      // Room's check that this blocking query is not run inside a suspending transaction.
      database.assertNotSuspendingTransaction();
      Cursor cursor = ViewBindings.query(database, query);

      Object value;
      try {
         // Each lookup throws IllegalArgumentException if the column is absent from the result
         // set.
         int columnCurrent = CursorUtil.getColumnIndexOrThrow(cursor, "current");
         int columnUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
         int columnMerchantUuid = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_uuid");
         int columnMerchantPubKey = CursorUtil.getColumnIndexOrThrow(cursor, "merchantPubKey");
         int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int columnDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
         int columnLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
         int columnApiLink = CursorUtil.getColumnIndexOrThrow(cursor, "apiLink");
         int columnContactEmail = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmail");
         int columnAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
         int columnPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
         int columnLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
         int columnLng = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
         int columnEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
         int columnFraudTools = CursorUtil.getColumnIndexOrThrow(cursor, "merchantFraudTools");
         int columnOnDemandEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "onDemandDeliveriesEnabled");
         int columnOnDemandLabel = CursorUtil.getColumnIndexOrThrow(cursor, "onDemandDeliveriesLabel");
         int columnTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
         // An empty cursor means no location has this uuid, so the result is null.
         if(cursor.moveToFirst()) {
            Location location = new Location();
            boolean flag;
            // current is read as a plain int: 0 gives false and any other value, e.g. 1 or 2,
            // gives true.
            if(cursor.getInt(columnCurrent) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            location.setCurrent(flag);
            // uuid is read without an isNull check, unlike the text columns after it.
            location.setUuid(cursor.getString(columnUuid));
            String text;
            // Each nullable text column uses the same pattern: SQL NULL maps to null, anything
            // else to its string.
            if(cursor.isNull(columnMerchantUuid)) {
               text = null;
            } else {
               text = cursor.getString(columnMerchantUuid);
            }

            location.setMerchantId(text);
            if(cursor.isNull(columnMerchantPubKey)) {
               text = null;
            } else {
               text = cursor.getString(columnMerchantPubKey);
            }

            location.setMerchantPubKey(text);
            if(cursor.isNull(columnName)) {
               text = null;
            } else {
               text = cursor.getString(columnName);
            }

            location.setName(text);
            if(cursor.isNull(columnDescription)) {
               text = null;
            } else {
               text = cursor.getString(columnDescription);
            }

            location.setDescription(text);
            if(cursor.isNull(columnLink)) {
               text = null;
            } else {
               text = cursor.getString(columnLink);
            }

            location.setLink(text);
            if(cursor.isNull(columnApiLink)) {
               text = null;
            } else {
               text = cursor.getString(columnApiLink);
            }

            location.setApiLink(text);
            if(cursor.isNull(columnContactEmail)) {
               text = null;
            } else {
               text = cursor.getString(columnContactEmail);
            }

            location.setContactEmail(text);
            if(cursor.isNull(columnAddress)) {
               text = null;
            } else {
               text = cursor.getString(columnAddress);
            }

            location.setAddress(text);
            if(cursor.isNull(columnPhone)) {
               text = null;
            } else {
               text = cursor.getString(columnPhone);
            }

            location.setPhone(text);
            // Coordinates are boxed so a missing lat or lng stays null instead of becoming 0.0.
            if(cursor.isNull(columnLat)) {
               value = null;
            } else {
               value = Double.valueOf(cursor.getDouble(columnLat));
            }

            location.setLat((Double)value);
            if(cursor.isNull(columnLng)) {
               value = null;
            } else {
               value = Double.valueOf(cursor.getDouble(columnLng));
            }

            location.setLng((Double)value);
            Integer enabled;
            // is_enabled is three-valued: NULL gives null, 0 gives false and any other integer
            // gives true.
            if(cursor.isNull(columnEnabled)) {
               enabled = null;
            } else {
               enabled = Integer.valueOf(cursor.getInt(columnEnabled));
            }

            if(enabled == null) {
               value = null;
            } else {
               if(enabled.intValue() != 0) {
                  flag = true;
               } else {
                  flag = false;
               }

               value = Boolean.valueOf(flag);
            }

            location.setEnabled((Boolean)value);
            String fraudTools;
            if(cursor.isNull(columnFraudTools)) {
               fraudTools = null;
            } else {
               fraudTools = cursor.getString(columnFraudTools);
            }

            ((TypeConverters)dao.converters).getClass();
            // The raw string, possibly null, is handed to the static TypeConverters.toFraudTools
            // for conversion.
            location.setFraudTools(TypeConverters.toFraudTools(fraudTools));
            Integer onDemandEnabled;
            // Same three-valued mapping as is_enabled.
            if(cursor.isNull(columnOnDemandEnabled)) {
               onDemandEnabled = null;
            } else {
               onDemandEnabled = Integer.valueOf(cursor.getInt(columnOnDemandEnabled));
            }

            if(onDemandEnabled == null) {
               value = null;
            } else {
               if(onDemandEnabled.intValue() != 0) {
                  flag = true;
               } else {
                  flag = false;
               }

               value = Boolean.valueOf(flag);
            }

            location.setOnDemandDeliveriesEnabled((Boolean)value);
            if(cursor.isNull(columnOnDemandLabel)) {
               text = null;
            } else {
               text = cursor.getString(columnOnDemandLabel);
            }

            location.setOnDemandDeliveriesLabel(text);
            String timezone;
            if(cursor.isNull(columnTimezone)) {
               timezone = null;
            } else {
               timezone = cursor.getString(columnTimezone);
            }

            location.setTimeZone(timezone);
            // value, reused above for Doubles and Booleans, now carries the finished Location out
            // of the try block.
            value = location;
         } else {
            value = null;
         }
      } finally {
         // Runs even if a column lookup throws, so the cursor is closed and the query goes back to
         // the pool.
         cursor.close();
         query.release();
      }

      // Callers get either a fully populated Location or null.
      return value;
   }
}
