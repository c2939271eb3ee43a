package app.repository;

import android.database.Cursor;

import com.bumptech.glide.f_2;
import com.braronia.app.core.models.Location;

import java.util.TreeMap;

import converters.Converters;
import coroutines.CoroutineUtils;
import app.data.LocationMenuDao;
import app.data.ViewBindings;
import db.AppDatabase;
import db.SqlQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sql.QueryFactory;

public final class LocationByUuidQuery extends SuspendLambda implements Function2 {
   public final CartRepository repository;
   public final String uuid;

   public LocationByUuidQuery(CartRepository repository, String uuid, Continuation completion) {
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
      dao.getClass();
      TreeMap queryPool = SqlQuery.queryPool;
      SqlQuery query = QueryFactory.acquire(1, "SELECT * FROM locations WHERE uuid=? LIMIT 1");
      query.bindString(1, this.uuid);
      AppDatabase database = (AppDatabase)dao.database;
      database.assertNotSuspendingTransaction();
      Cursor cursor = ViewBindings.query(database, query);

      Object value;
      try {
         int columnCurrent = f_2.m(cursor, "current");
         int columnUuid = f_2.m(cursor, "uuid");
         int columnMerchantUuid = f_2.m(cursor, "merchant_uuid");
         int columnMerchantPubKey = f_2.m(cursor, "merchantPubKey");
         int columnName = f_2.m(cursor, "name");
         int columnDescription = f_2.m(cursor, "description");
         int columnLink = f_2.m(cursor, "link");
         int columnApiLink = f_2.m(cursor, "apiLink");
         int columnContactEmail = f_2.m(cursor, "contactEmail");
         int columnAddress = f_2.m(cursor, "address");
         int columnPhone = f_2.m(cursor, "phone");
         int columnLat = f_2.m(cursor, "lat");
         int columnLng = f_2.m(cursor, "lng");
         int columnEnabled = f_2.m(cursor, "is_enabled");
         int columnFraudTools = f_2.m(cursor, "merchantFraudTools");
         int columnOnDemandEnabled = f_2.m(cursor, "onDemandDeliveriesEnabled");
         int columnOnDemandLabel = f_2.m(cursor, "onDemandDeliveriesLabel");
         int columnTimezone = f_2.m(cursor, "timezone");
         if(cursor.moveToFirst()) {
            Location location = new Location();
            boolean flag;
            if(cursor.getInt(columnCurrent) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            location.setCurrent(flag);
            location.setUuid(cursor.getString(columnUuid));
            String text;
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

            ((Converters)dao.converters).getClass();
            location.setFraudTools(Converters.parseFraudTools(fraudTools));
            Integer onDemandEnabled;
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
            value = location;
         } else {
            value = null;
         }
      } finally {
         cursor.close();
         query.release();
      }

      return value;
   }
}
