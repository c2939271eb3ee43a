/*
 * Bundles several unrelated roles behind two shared fields, payload and mode, whose meaning is
 * fixed by the constructor that built the instance: a bitmap transcoder, a view-type registry, an
 * int array window, a list cursor, a Retrofit callback and a synchronized pattern map. Each
 * instance method casts payload to the type its role needs, so calling a method that does not fit
 * the constructor used fails with a ClassCastException, or a NullPointerException when payload was
 * left null. In callback use, mode picks how a finished call is delivered: by resuming a coroutine
 * continuation or by posting a wrapped result to a ResultLiveData. Two static methods, which touch
 * neither field, create the Room tables with their identity row and check an opened database
 * against the same column layout, so the two must change together.
 */
package app.data.local;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuation;

import tasks.RefreshLocationTask;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import androidx.room.util.TableInfo.Column;
import text.LayoutInflaters;
import androidx.room.util.TableInfo;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SupportSQLiteDatabase;

import retrofit2.HttpException;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import com.braronia.app.core.data.fetch.ApiResponse;
import com.braronia.app.core.data.fetch.ApiSuccessResponse;

import androidx.room.RoomOpenHelper.ValidationResult;

import com.bumptech.glide.load.Options;

import kotlin.jvm.internal.Intrinsics;

import cache.BoundedCache;

import com.bumptech.glide.load.engine.Resource;


import api.ApiEmptyResponse;
import api.ApiErrorResponse;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import live.ResultLiveData;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public final class AppDbHelper implements ResourceTranscoder, Callback {
   /**
    * Role-dependent state, depending on the constructor: an int array, a BoundedCache, a
    * Bitmap.CompressFormat, a SparseArray, the RefreshLocationTask.SUCCESS marker, a continuation,
    * a ResultLiveData, a List or a LinkedHashMap. It is public and non-final, so outside code can
    * replace it and change what every method below sees.
    */
   public Object payload;
   /**
    * Role-dependent integer: the read offset into the int array, the cache capacity, the
    * compression quality, a list cursor or the callback delivery selector. It stays 0 when a
    * constructor does not set it.
    */
   public int mode;


   /**
    * Builds either an int array of capacity entries, whose upper part is read through getValueAt,
    * or, for kind 6 alone, a BoundedCache that receives this instance and a size padded above
    * capacity.
    */
   public AppDbHelper(final int capacity, final int kind) {
      if (kind != 6) {
         this.payload = new int[capacity];
         // Integer division puts the split point at or below the middle: capacity 10 gives offset
         // 5, and capacity 7 gives offset 3, so getValueAt(0) reads index 3 and the four positions
         // 0 to 3 stay in range.
         this.mode = capacity / 2;
      } else {
         this.mode = capacity;
         // Scales capacity by four thirds plus one before handing it to BoundedCache, while mode
         // keeps the unscaled value: capacity 12 gives 12 * 4 / 3 + 1 = 17. The multiplication
         // runs first, so capacity 2 gives 8 / 3 + 1 = 3, and a capacity above a quarter of
         // Integer.MAX_VALUE overflows int in the product.
         this.payload = new BoundedCache(this, capacity * 4 / 3 + 1);
      }
   }

   /**
    * Compresses the bitmap held by resource into bytes, using payload as the format and mode as
    * the quality. It therefore needs an instance built with a CompressFormat and a quality from 0
    * to 100. The whole encoded image is buffered in memory before the byte resource is returned.
    */
   @Override
   public Resource transcode(Resource resource, Options options) {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      ((Bitmap)resource.get()).compress((Bitmap.CompressFormat)this.payload, this.mode, outputStream);
      // Recycling comes only after compress has written every byte, because the bitmap must stay
      // valid while it is read. From here the caller holds only the returned byte resource and
      // must not use the input one again.
      resource.recycle();
      BytesResource bytesResource = new BytesResource(outputStream.toByteArray());
      return bytesResource;
   }

   /**
    * Resolves a global view type to the wrapper stored for it in the SparseArray held in payload.
    * The single-argument constructor starts that array empty. An unknown key throws instead of
    * returning null, so a caller never receives a null wrapper.
    */
   public Object a(final int globalViewType) {
      Object wrapper = ((SparseArray)this.payload).get(globalViewType);
      if (wrapper != null) {
         return wrapper;
      } else {
         // The message includes the requested type, so a lookup for an unregistered type can be
         // traced to its value.
         throw new IllegalArgumentException(LayoutInflaters.concat("Cannot find the wrapper for global view type ", globalViewType));
      }
   }

   /**
    * Creates a new WrapperViewTypeLookup for wrapper on every call, linked back to this instance.
    * Nothing is stored here, so two calls with the same wrapper give two separate objects.
    */
   public Object b(Object wrapper) {
      return new WrapperViewTypeLookup(this, wrapper);
   }

   /**
    * Reads the int array with position counted from the offset held in mode: with capacity 10 and
    * mode 5, position 2 reads index 7. The sum must land inside the array, so only positions 0 to
    * capacity minus mode minus 1 are valid from the offset, and anything past that throws
    * ArrayIndexOutOfBoundsException.
    */
   public int getValueAt(final int position) {
      return ((int[])this.payload)[this.mode + position];
   }

   /**
    * Treats payload as a List and mode as a cursor, returning true while the cursor is below the
    * list size: cursor 2 on a 3-element list gives true, and cursor 3 gives false. It never moves
    * the cursor, so whatever reads the next element must advance mode, or the answer never
    * changes.
    */
   public boolean hasNext() {
      boolean result;
      if (this.mode < (((List)this.payload).size())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // kind 3: JPEG transcoder at quality 100, kind 4: success marker, otherwise a view type registry
   public AppDbHelper(final int kind) {
      if (kind == 3) {
         this.payload = Bitmap.CompressFormat.JPEG;
         this.mode = 100;
      } else if (kind == 4) {
         // Only payload is set on this path, so mode keeps its default of 0.
         this.payload = RefreshLocationTask.SUCCESS;
      } else {
         // Starts with an empty registry, so a() throws for every view type until entries are put
         // into this SparseArray.
         this.payload = new SparseArray<>();
         this.mode = 0;
      }
   }

   /**
    * Leaves payload null and mode 0. Methods that dereference payload throw NullPointerException
    * until a value is assigned to the public field.
    */
   public AppDbHelper() {
   }

   /**
    * General form used by the callback role and by any role whose payload type has no dedicated
    * constructor, such as the List cursor and the pattern map. The caller supplies both the target
    * object and the mode that selects how it is used, and nothing checks that the two fit
    * together.
    */
   public AppDbHelper(final Object payload, final int mode) {
      this.mode = mode;
      this.payload = payload;
   }

   /**
    * Creates every table the database needs, then records the schema identity hash. IF NOT EXISTS
    * lets this run on a database that already has some tables without failing. An existing table
    * with a different layout is left unchanged, though, and is caught only by validateSchema.
    */
   public static void createTables(SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`current` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `merchant_uuid` TEXT, `merchantPubKey` TEXT, `name` TEXT, `description` TEXT, `link` TEXT, `apiLink` TEXT, `contactEmail` TEXT, `address` TEXT, `phone` TEXT, `lat` REAL, `lng` REAL, `is_enabled` INTEGER, `merchantFraudTools` TEXT, `onDemandDeliveriesEnabled` INTEGER, `onDemandDeliveriesLabel` TEXT, `timezone` TEXT, PRIMARY KEY(`uuid`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `menus` (`uuid` TEXT NOT NULL, `title` TEXT, `subTitle` TEXT, `dataSource` TEXT, `sortOrder` INTEGER, `paymentMethods` TEXT, `orderTypes` TEXT, `categories` TEXT, `minAmount` INTEGER, `maxAmount` INTEGER, `customHours` TEXT, `locationId` TEXT NOT NULL, `current` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`default_user` INTEGER NOT NULL, `active` INTEGER NOT NULL, `use_biometric` INTEGER NOT NULL, `api_token` TEXT, `fcmToken` TEXT, `uuid` TEXT NOT NULL, `clUuid` TEXT, `name` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT NOT NULL, `phone` TEXT, `isEmailVerified` INTEGER, `isPhoneVerified` INTEGER, `is_blocked` INTEGER, `request_deletion` INTEGER, `fbid` TEXT, `point_count` INTEGER, `group_merchant` TEXT, `birthday` TEXT, `discounts` TEXT, `discountedItems` TEXT, PRIMARY KEY(`uuid`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`id` TEXT NOT NULL, `address` TEXT, `line2` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `zipCode` TEXT, `lat` TEXT, `lng` TEXT, `is_default` INTEGER, `customer_id` TEXT, `user_uuid` TEXT, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`merchant_uuid` TEXT, `merchant_pub_key` TEXT, `id` TEXT NOT NULL, `first6` TEXT, `expirationDate` TEXT, `token` TEXT, `last4` TEXT, `address_zip` TEXT, `cardType` TEXT, `additionalInfo` TEXT, `user_uuid` TEXT, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `orders_v2` (`uuid` TEXT NOT NULL, `customer_name` TEXT, `payment_status` TEXT, `payment_method` TEXT, `original_payment_method` TEXT, `title` TEXT, `note` TEXT, `ordertype` TEXT, `order_type_label` TEXT, `special_instructions` TEXT, `scheduled_time` TEXT, `is_tax_removed` INTEGER, `amount` INTEGER, `tip_amount` INTEGER, `tax_amount` INTEGER, `delivery_fee` INTEGER, `service_fee` INTEGER, `refunded_amount` INTEGER, `delivery_name` TEXT, `service_fee_name` TEXT, `points_used` INTEGER, `channel` TEXT, `is_printed` TEXT, `created_at_hf` TEXT, `created_at` TEXT, `updated_at` TEXT, `location_uuid` TEXT, PRIMARY KEY(`uuid`))");
      // This table and the other three key tables share one layout. COLLATE NOCASE on key means
      // keys that differ only in letter case hit the same primary key.
      db.execSQL("CREATE TABLE IF NOT EXISTS `remote_order_keys` (`key` TEXT NOT NULL COLLATE NOCASE, `nextPage` INTEGER, PRIMARY KEY(`key`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `remote_notifications_keys` (`key` TEXT NOT NULL COLLATE NOCASE, `nextPage` INTEGER, PRIMARY KEY(`key`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`isDisplayed` INTEGER, `order_uuid` TEXT, `user_id` TEXT, `uuid` TEXT NOT NULL, `title` TEXT, `body` TEXT, `imageUrl` TEXT, `action` TEXT, `actionData` TEXT, `status` TEXT, `created_at` TEXT, `timestamp` INTEGER, PRIMARY KEY(`uuid`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `remote_broadcasts_keys` (`key` TEXT NOT NULL COLLATE NOCASE, `nextPage` INTEGER, PRIMARY KEY(`key`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `broadcasts` (`uuid` TEXT NOT NULL, `title` TEXT, `body` TEXT, `imageUrl` TEXT, `action` TEXT, `actionData` TEXT, `status` TEXT, `created_at` TEXT, `timestamp` INTEGER, PRIMARY KEY(`uuid`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`uuid` TEXT NOT NULL, `title` TEXT, `description` TEXT, `url` TEXT, `image` TEXT, `callAction` TEXT, `isFeatured` INTEGER, PRIMARY KEY(`uuid`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `remote_article_keys` (`key` TEXT NOT NULL COLLATE NOCASE, `nextPage` INTEGER, PRIMARY KEY(`key`))");
      // Room keeps its bookkeeping here. The single row with id 42 holds the identity hash that
      // Room compares against the schema it expects when the database is opened, so any change to
      // the statements above must be matched in this hash and in validateSchema.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE overwrites an existing row with id 42 instead of failing on the primary
      // key, so rerunning this method leaves exactly one hash row.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '221475a9979d8eb8e6446daad03030bf')");
   }

   /**
    * Rebuilds the expected layout of each table, compares it with what TableInfo.read finds in db,
    * and stops at the first table that differs. The order is locations, menus, user, addresses,
    * cards, orders_v2, the order keys, the notification keys, notifications, the broadcast keys,
    * broadcasts, articles and the article keys. A mismatch returns a failed ValidationResult whose
    * text carries both the expected and the found description. Only when all thirteen tables match
    * does it return success with a null message.
    */
   public static ValidationResult validateSchema(SupportSQLiteDatabase db) {
      HashMap locationColumns = new HashMap(18);
      // Each Column gives the name, the declared type, the not-null flag, the primary key position
      // (1 for the single key column, 0 for all others), a null default value and a created-from
      // marker. The not-null flags must mirror the NOT NULL clauses in createTables, as they do
      // here for current and uuid.
      locationColumns.put("current", new Column("current", "INTEGER", true, 0, null, 1));
      locationColumns.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
      locationColumns.put("merchant_uuid", new Column("merchant_uuid", "TEXT", false, 0, null, 1));
      locationColumns.put("merchantPubKey", new Column("merchantPubKey", "TEXT", false, 0, null, 1));
      locationColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
      locationColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
      locationColumns.put("link", new Column("link", "TEXT", false, 0, null, 1));
      locationColumns.put("apiLink", new Column("apiLink", "TEXT", false, 0, null, 1));
      locationColumns.put("contactEmail", new Column("contactEmail", "TEXT", false, 0, null, 1));
      locationColumns.put("address", new Column("address", "TEXT", false, 0, null, 1));
      locationColumns.put("phone", new Column("phone", "TEXT", false, 0, null, 1));
      locationColumns.put("lat", new Column("lat", "REAL", false, 0, null, 1));
      locationColumns.put("lng", new Column("lng", "REAL", false, 0, null, 1));
      locationColumns.put("is_enabled", new Column("is_enabled", "INTEGER", false, 0, null, 1));
      locationColumns.put("merchantFraudTools", new Column("merchantFraudTools", "TEXT", false, 0, null, 1));
      locationColumns.put("onDemandDeliveriesEnabled", new Column("onDemandDeliveriesEnabled", "INTEGER", false, 0, null, 1));
      locationColumns.put("onDemandDeliveriesLabel", new Column("onDemandDeliveriesLabel", "TEXT", false, 0, null, 1));
      locationColumns.put("timezone", new Column("timezone", "TEXT", false, 0, null, 1));
      // Empty foreign key and index sets mean the table is expected to have neither. Adding an
      // index or a foreign key in createTables without listing it here makes this table fail
      // validation.
      HashSet locationForeignKeys = new HashSet(0);
      HashSet locationIndices = new HashSet(0);
      TableInfo locationTable = new TableInfo("locations", locationColumns, locationForeignKeys, locationIndices);
      // existing is reused for each table in turn, so every failure message describes only the
      // table that failed.
      TableInfo existing = TableInfo.read(db, "locations");
      // TableInfo.equals compares the table name, columns, foreign keys and indices. Any added,
      // dropped or retyped column in the live table therefore returns here, before later tables
      // are read.
      if (!locationTable.equals(existing)) {
         return new ValidationResult(false, "locations(com.braronia.app.core.models.Location).\n Expected:\n" + locationTable + "\n Found:\n" + existing);
      } else {
         HashMap menuColumns = new HashMap(13);
         menuColumns.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
         menuColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
         menuColumns.put("subTitle", new Column("subTitle", "TEXT", false, 0, null, 1));
         menuColumns.put("dataSource", new Column("dataSource", "TEXT", false, 0, null, 1));
         menuColumns.put("sortOrder", new Column("sortOrder", "INTEGER", false, 0, null, 1));
         menuColumns.put("paymentMethods", new Column("paymentMethods", "TEXT", false, 0, null, 1));
         menuColumns.put("orderTypes", new Column("orderTypes", "TEXT", false, 0, null, 1));
         menuColumns.put("categories", new Column("categories", "TEXT", false, 0, null, 1));
         menuColumns.put("minAmount", new Column("minAmount", "INTEGER", false, 0, null, 1));
         menuColumns.put("maxAmount", new Column("maxAmount", "INTEGER", false, 0, null, 1));
         menuColumns.put("customHours", new Column("customHours", "TEXT", false, 0, null, 1));
         // locationId and current are the only NOT NULL columns besides the key, matching the
         // menus statement in createTables.
         menuColumns.put("locationId", new Column("locationId", "TEXT", true, 0, null, 1));
         menuColumns.put("current", new Column("current", "INTEGER", true, 0, null, 1));
         HashSet menuForeignKeys = new HashSet(0);
         HashSet menuIndices = new HashSet(0);
         TableInfo menuTable = new TableInfo("menus", menuColumns, menuForeignKeys, menuIndices);
         existing = TableInfo.read(db, "menus");
         if (!menuTable.equals(existing)) {
            return new ValidationResult(false, "menus(com.braronia.app.core.data.serverData.AppMenu).\n Expected:\n" + menuTable + "\n Found:\n" + existing);
         } else {
            HashMap userColumns = new HashMap(22);
            userColumns.put("default_user", new Column("default_user", "INTEGER", true, 0, null, 1));
            userColumns.put("active", new Column("active", "INTEGER", true, 0, null, 1));
            userColumns.put("use_biometric", new Column("use_biometric", "INTEGER", true, 0, null, 1));
            userColumns.put("api_token", new Column("api_token", "TEXT", false, 0, null, 1));
            userColumns.put("fcmToken", new Column("fcmToken", "TEXT", false, 0, null, 1));
            userColumns.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
            userColumns.put("clUuid", new Column("clUuid", "TEXT", false, 0, null, 1));
            userColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
            userColumns.put("first_name", new Column("first_name", "TEXT", false, 0, null, 1));
            userColumns.put("last_name", new Column("last_name", "TEXT", false, 0, null, 1));
            // email is the only NOT NULL text column in user besides uuid. Dropping NOT NULL from
            // email in createTables would make this table fail validation.
            userColumns.put("email", new Column("email", "TEXT", true, 0, null, 1));
            userColumns.put("phone", new Column("phone", "TEXT", false, 0, null, 1));
            userColumns.put("isEmailVerified", new Column("isEmailVerified", "INTEGER", false, 0, null, 1));
            userColumns.put("isPhoneVerified", new Column("isPhoneVerified", "INTEGER", false, 0, null, 1));
            userColumns.put("is_blocked", new Column("is_blocked", "INTEGER", false, 0, null, 1));
            userColumns.put("request_deletion", new Column("request_deletion", "INTEGER", false, 0, null, 1));
            userColumns.put("fbid", new Column("fbid", "TEXT", false, 0, null, 1));
            userColumns.put("point_count", new Column("point_count", "INTEGER", false, 0, null, 1));
            userColumns.put("group_merchant", new Column("group_merchant", "TEXT", false, 0, null, 1));
            userColumns.put("birthday", new Column("birthday", "TEXT", false, 0, null, 1));
            userColumns.put("discounts", new Column("discounts", "TEXT", false, 0, null, 1));
            userColumns.put("discountedItems", new Column("discountedItems", "TEXT", false, 0, null, 1));
            HashSet userForeignKeys = new HashSet(0);
            HashSet userIndices = new HashSet(0);
            TableInfo userTable = new TableInfo("user", userColumns, userForeignKeys, userIndices);
            existing = TableInfo.read(db, "user");
            if (!userTable.equals(existing)) {
               return new ValidationResult(false, "user(com.braronia.app.core.models.User).\n Expected:\n" + userTable + "\n Found:\n" + existing);
            } else {
               HashMap addressColumns = new HashMap(12);
               addressColumns.put("id", new Column("id", "TEXT", true, 1, null, 1));
               addressColumns.put("address", new Column("address", "TEXT", false, 0, null, 1));
               addressColumns.put("line2", new Column("line2", "TEXT", false, 0, null, 1));
               addressColumns.put("city", new Column("city", "TEXT", false, 0, null, 1));
               addressColumns.put("state", new Column("state", "TEXT", false, 0, null, 1));
               addressColumns.put("country", new Column("country", "TEXT", false, 0, null, 1));
               addressColumns.put("zipCode", new Column("zipCode", "TEXT", false, 0, null, 1));
               // lat and lng are TEXT here but REAL in locations. Each expected type must copy its
               // own table's createTables statement, not a column with the same name in another
               // table.
               addressColumns.put("lat", new Column("lat", "TEXT", false, 0, null, 1));
               addressColumns.put("lng", new Column("lng", "TEXT", false, 0, null, 1));
               addressColumns.put("is_default", new Column("is_default", "INTEGER", false, 0, null, 1));
               addressColumns.put("customer_id", new Column("customer_id", "TEXT", false, 0, null, 1));
               addressColumns.put("user_uuid", new Column("user_uuid", "TEXT", false, 0, null, 1));
               HashSet addressForeignKeys = new HashSet(0);
               HashSet addressIndices = new HashSet(0);
               TableInfo addressTable = new TableInfo("addresses", addressColumns, addressForeignKeys, addressIndices);
               existing = TableInfo.read(db, "addresses");
               if (!addressTable.equals(existing)) {
                  return new ValidationResult(false, "addresses(com.braronia.app.core.models.Address).\n Expected:\n" + addressTable + "\n Found:\n" + existing);
               } else {
                  HashMap cardColumns = new HashMap(11);
                  cardColumns.put("merchant_uuid", new Column("merchant_uuid", "TEXT", false, 0, null, 1));
                  cardColumns.put("merchant_pub_key", new Column("merchant_pub_key", "TEXT", false, 0, null, 1));
                  cardColumns.put("id", new Column("id", "TEXT", true, 1, null, 1));
                  cardColumns.put("first6", new Column("first6", "TEXT", false, 0, null, 1));
                  cardColumns.put("expirationDate", new Column("expirationDate", "TEXT", false, 0, null, 1));
                  cardColumns.put("token", new Column("token", "TEXT", false, 0, null, 1));
                  cardColumns.put("last4", new Column("last4", "TEXT", false, 0, null, 1));
                  cardColumns.put("address_zip", new Column("address_zip", "TEXT", false, 0, null, 1));
                  cardColumns.put("cardType", new Column("cardType", "TEXT", false, 0, null, 1));
                  cardColumns.put("additionalInfo", new Column("additionalInfo", "TEXT", false, 0, null, 1));
                  cardColumns.put("user_uuid", new Column("user_uuid", "TEXT", false, 0, null, 1));
                  HashSet cardForeignKeys = new HashSet(0);
                  HashSet cardIndices = new HashSet(0);
                  TableInfo cardTable = new TableInfo("cards", cardColumns, cardForeignKeys, cardIndices);
                  existing = TableInfo.read(db, "cards");
                  if (!cardTable.equals(existing)) {
                     return new ValidationResult(false, "cards(com.braronia.app.core.card.SavedCard).\n Expected:\n" + cardTable + "\n Found:\n" + existing);
                  } else {
                     // orders_v2 is the widest table at 27 columns. The initial map capacity
                     // matches the column count and has no effect on the comparison.
                     HashMap orderColumns = new HashMap(27);
                     orderColumns.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
                     orderColumns.put("customer_name", new Column("customer_name", "TEXT", false, 0, null, 1));
                     orderColumns.put("payment_status", new Column("payment_status", "TEXT", false, 0, null, 1));
                     orderColumns.put("payment_method", new Column("payment_method", "TEXT", false, 0, null, 1));
                     orderColumns.put("original_payment_method", new Column("original_payment_method", "TEXT", false, 0, null, 1));
                     orderColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
                     orderColumns.put("note", new Column("note", "TEXT", false, 0, null, 1));
                     orderColumns.put("ordertype", new Column("ordertype", "TEXT", false, 0, null, 1));
                     orderColumns.put("order_type_label", new Column("order_type_label", "TEXT", false, 0, null, 1));
                     orderColumns.put("special_instructions", new Column("special_instructions", "TEXT", false, 0, null, 1));
                     orderColumns.put("scheduled_time", new Column("scheduled_time", "TEXT", false, 0, null, 1));
                     orderColumns.put("is_tax_removed", new Column("is_tax_removed", "INTEGER", false, 0, null, 1));
                     orderColumns.put("amount", new Column("amount", "INTEGER", false, 0, null, 1));
                     orderColumns.put("tip_amount", new Column("tip_amount", "INTEGER", false, 0, null, 1));
                     orderColumns.put("tax_amount", new Column("tax_amount", "INTEGER", false, 0, null, 1));
                     orderColumns.put("delivery_fee", new Column("delivery_fee", "INTEGER", false, 0, null, 1));
                     orderColumns.put("service_fee", new Column("service_fee", "INTEGER", false, 0, null, 1));
                     orderColumns.put("refunded_amount", new Column("refunded_amount", "INTEGER", false, 0, null, 1));
                     orderColumns.put("delivery_name", new Column("delivery_name", "TEXT", false, 0, null, 1));
                     orderColumns.put("service_fee_name", new Column("service_fee_name", "TEXT", false, 0, null, 1));
                     orderColumns.put("points_used", new Column("points_used", "INTEGER", false, 0, null, 1));
                     orderColumns.put("channel", new Column("channel", "TEXT", false, 0, null, 1));
                     orderColumns.put("is_printed", new Column("is_printed", "TEXT", false, 0, null, 1));
                     orderColumns.put("created_at_hf", new Column("created_at_hf", "TEXT", false, 0, null, 1));
                     orderColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                     orderColumns.put("updated_at", new Column("updated_at", "TEXT", false, 0, null, 1));
                     orderColumns.put("location_uuid", new Column("location_uuid", "TEXT", false, 0, null, 1));
                     HashSet orderForeignKeys = new HashSet(0);
                     HashSet orderIndices = new HashSet(0);
                     TableInfo orderTable = new TableInfo("orders_v2", orderColumns, orderForeignKeys, orderIndices);
                     existing = TableInfo.read(db, "orders_v2");
                     if (!orderTable.equals(existing)) {
                        return new ValidationResult(false, "orders_v2(com.braronia.app.core.models.OrderV2).\n Expected:\n" + orderTable + "\n Found:\n" + existing);
                     } else {
                        HashMap orderKeyColumns = new HashMap(2);
                        // The expected key column records the NOT NULL primary key but not its
                        // NOCASE collation, because Column has no collation field, so that clause
                        // is not checked here.
                        orderKeyColumns.put("key", new Column("key", "TEXT", true, 1, null, 1));
                        orderKeyColumns.put("nextPage", new Column("nextPage", "INTEGER", false, 0, null, 1));
                        HashSet orderKeyForeignKeys = new HashSet(0);
                        HashSet orderKeyIndices = new HashSet(0);
                        TableInfo orderKeyTable = new TableInfo("remote_order_keys", orderKeyColumns, orderKeyForeignKeys, orderKeyIndices);
                        existing = TableInfo.read(db, "remote_order_keys");
                        if (!orderKeyTable.equals(existing)) {
                           return new ValidationResult(false, "remote_order_keys(com.braronia.app.core.models.OrderRemoteKey).\n Expected:\n" + orderKeyTable + "\n Found:\n" + existing);
                        } else {
                           HashMap notificationKeyColumns = new HashMap(2);
                           notificationKeyColumns.put("key", new Column("key", "TEXT", true, 1, null, 1));
                           notificationKeyColumns.put("nextPage", new Column("nextPage", "INTEGER", false, 0, null, 1));
                           HashSet notificationKeyForeignKeys = new HashSet(0);
                           HashSet notificationKeyIndices = new HashSet(0);
                           TableInfo notificationKeyTable = new TableInfo("remote_notifications_keys", notificationKeyColumns, notificationKeyForeignKeys, notificationKeyIndices);
                           existing = TableInfo.read(db, "remote_notifications_keys");
                           if (!notificationKeyTable.equals(existing)) {
                              return new ValidationResult(
                                 false,
                                 "remote_notifications_keys(com.braronia.app.core.models.NotificationRemoteKey).\n Expected:\n" + notificationKeyTable + "\n Found:\n" + existing
                              );
                           } else {
                              HashMap notificationColumns = new HashMap(12);
                              notificationColumns.put("isDisplayed", new Column("isDisplayed", "INTEGER", false, 0, null, 1));
                              notificationColumns.put("order_uuid", new Column("order_uuid", "TEXT", false, 0, null, 1));
                              notificationColumns.put("user_id", new Column("user_id", "TEXT", false, 0, null, 1));
                              notificationColumns.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
                              notificationColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
                              notificationColumns.put("body", new Column("body", "TEXT", false, 0, null, 1));
                              notificationColumns.put("imageUrl", new Column("imageUrl", "TEXT", false, 0, null, 1));
                              notificationColumns.put("action", new Column("action", "TEXT", false, 0, null, 1));
                              notificationColumns.put("actionData", new Column("actionData", "TEXT", false, 0, null, 1));
                              notificationColumns.put("status", new Column("status", "TEXT", false, 0, null, 1));
                              notificationColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                              notificationColumns.put("timestamp", new Column("timestamp", "INTEGER", false, 0, null, 1));
                              HashSet notificationForeignKeys = new HashSet(0);
                              HashSet notificationIndices = new HashSet(0);
                              TableInfo notificationTable = new TableInfo("notifications", notificationColumns, notificationForeignKeys, notificationIndices);
                              existing = TableInfo.read(db, "notifications");
                              if (!notificationTable.equals(existing)) {
                                 return new ValidationResult(false, "notifications(com.braronia.app.core.data.serverData.SooNotification).\n Expected:\n" + notificationTable + "\n Found:\n" + existing);
                              } else {
                                 HashMap broadcastKeyColumns = new HashMap(2);
                                 broadcastKeyColumns.put("key", new Column("key", "TEXT", true, 1, null, 1));
                                 broadcastKeyColumns.put("nextPage", new Column("nextPage", "INTEGER", false, 0, null, 1));
                                 HashSet broadcastKeyForeignKeys = new HashSet(0);
                                 HashSet broadcastKeyIndices = new HashSet(0);
                                 TableInfo broadcastKeyTable = new TableInfo("remote_broadcasts_keys", broadcastKeyColumns, broadcastKeyForeignKeys, broadcastKeyIndices);
                                 existing = TableInfo.read(db, "remote_broadcasts_keys");
                                 if (!broadcastKeyTable.equals(existing)) {
                                    return new ValidationResult(
                                       false,
                                       "remote_broadcasts_keys(com.braronia.app.core.models.BroadcastRemoteKey).\n Expected:\n" + broadcastKeyTable + "\n Found:\n" + existing
                                    );
                                 } else {
                                    HashMap broadcastColumns = new HashMap(9);
                                    broadcastColumns.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
                                    broadcastColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
                                    broadcastColumns.put("body", new Column("body", "TEXT", false, 0, null, 1));
                                    broadcastColumns.put("imageUrl", new Column("imageUrl", "TEXT", false, 0, null, 1));
                                    broadcastColumns.put("action", new Column("action", "TEXT", false, 0, null, 1));
                                    broadcastColumns.put("actionData", new Column("actionData", "TEXT", false, 0, null, 1));
                                    broadcastColumns.put("status", new Column("status", "TEXT", false, 0, null, 1));
                                    broadcastColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                                    broadcastColumns.put("timestamp", new Column("timestamp", "INTEGER", false, 0, null, 1));
                                    HashSet broadcastForeignKeys = new HashSet(0);
                                    HashSet broadcastIndices = new HashSet(0);
                                    TableInfo broadcastTable = new TableInfo("broadcasts", broadcastColumns, broadcastForeignKeys, broadcastIndices);
                                    existing = TableInfo.read(db, "broadcasts");
                                    if (!broadcastTable.equals(existing)) {
                                       return new ValidationResult(false, "broadcasts(com.braronia.app.core.data.serverData.SooBroadcast).\n Expected:\n" + broadcastTable + "\n Found:\n" + existing);
                                    } else {
                                       HashMap articleColumns = new HashMap(7);
                                       articleColumns.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
                                       articleColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
                                       articleColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
                                       articleColumns.put("url", new Column("url", "TEXT", false, 0, null, 1));
                                       articleColumns.put("image", new Column("image", "TEXT", false, 0, null, 1));
                                       articleColumns.put("callAction", new Column("callAction", "TEXT", false, 0, null, 1));
                                       articleColumns.put("isFeatured", new Column("isFeatured", "INTEGER", false, 0, null, 1));
                                       HashSet articleForeignKeys = new HashSet(0);
                                       HashSet articleIndices = new HashSet(0);
                                       TableInfo articleTable = new TableInfo("articles", articleColumns, articleForeignKeys, articleIndices);
                                       existing = TableInfo.read(db, "articles");
                                       if (!articleTable.equals(existing)) {
                                          return new ValidationResult(false, "articles(com.braronia.app.core.data.serverData.Article).\n Expected:\n" + articleTable + "\n Found:\n" + existing);
                                       } else {
                                          HashMap articleKeyColumns = new HashMap(2);
                                          articleKeyColumns.put("key", new Column("key", "TEXT", true, 1, null, 1));
                                          articleKeyColumns.put("nextPage", new Column("nextPage", "INTEGER", false, 0, null, 1));
                                          HashSet articleKeyForeignKeys = new HashSet(0);
                                          HashSet articleKeyIndices = new HashSet(0);
                                          TableInfo articleKeyTable = new TableInfo("remote_article_keys", articleKeyColumns, articleKeyForeignKeys, articleKeyIndices);
                                          existing = TableInfo.read(db, "remote_article_keys");
                                          // The last table decides the result directly. Success
                                          // with a null message is the only path that returns
                                          // true.
                                          return !articleKeyTable.equals(existing)
                                             ? new ValidationResult(
                                                false, "remote_article_keys(com.braronia.app.core.models.ArticleRemoteKey).\n Expected:\n" + articleKeyTable + "\n Found:\n" + existing
                                             )
                                             : new ValidationResult(true, null);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   // mode 0 and 1 resume a waiting handler, any other mode posts the result to a live data
   @Override
   public void onFailure(final Call call, final Throwable error) {
      // payload is read once and cast according to mode. Modes 0 and 1 expect a
      // CancellableContinuation and any other value expects a ResultLiveData, so a mismatched pair
      // throws ClassCastException.
      Object target = this.payload;
      switch(this.mode) {
         // Modes 0 and 1 behave the same way on failure; they differ only in onResponse.
         case 0:
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(error, "t");
            ((CancellableContinuationImpl)((CancellableContinuation)target)).resumeWith(kotlin.ResultKt.createFailure(error));
            return;
         case 1:
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(error, "t");
            ((CancellableContinuationImpl)((CancellableContinuation)target)).resumeWith(kotlin.ResultKt.createFailure(error));
            return;
         default:
            Intrinsics.checkNotNull(call, "call");
            Intrinsics.checkNotNull(error, "throwable");
            // postValue hands the value to the main thread, so it can be called from Retrofit's
            // background callback thread. If several values are posted before it runs, only the
            // last one reaches observers.
            LiveData liveData = (ResultLiveData)target;
            String message = error.getMessage();
            String text = message;
            // A throwable with no message still yields readable text: a bare exception becomes an
            // ApiErrorResponse with the text unknown error.
            if (message == null) {
               text = "unknown error";
            }

            ((ResultLiveData) liveData).postValue(new ApiErrorResponse(text));
      }
   }

   /**
    * Turns a completed HTTP exchange into a result for the target. It runs for every status code,
    * while onFailure covers calls that produced no response, so non-2xx answers are handled here.
    */
   @Override
   public void onResponse(final Call call, final Response response) {
      Object target = this.payload;
      switch(this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // isSuccessful is true only for codes 200 to 299. Mode 0 then needs a body, and any
            // other status becomes an HttpException that carries the response.
            if (response.raw().isSuccessful()) {
               CancellableContinuation handler = (CancellableContinuation)target;
               Object body = response.body();
               // A success without a body, such as a 204, fails the coroutine with a
               // NullPointerException instead of resuming it with null.
               if (body == null) {
                  NullPointerException exception = new NullPointerException();
                  ((CancellableContinuationImpl)handler).resumeWith(kotlin.ResultKt.createFailure(exception));
                  // Returning here stops the continuation from being resumed a second time with
                  // the null body below.
                  return;
               }

               ((CancellableContinuationImpl)handler).resumeWith(body);
            } else {
               // A 404, for example, resumes the coroutine with an HttpException whose response
               // still holds the status and error body for the caller to inspect.
               CancellableContinuation handler = (CancellableContinuation)target;
               HttpException httpError = new HttpException(response);
               ((CancellableContinuationImpl)handler).resumeWith(kotlin.ResultKt.createFailure(httpError));
            }
            break;
         case 1:
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            ((CancellableContinuationImpl)((CancellableContinuation)target)).resumeWith(response);
            return;
         default:
            Intrinsics.checkNotNull(call, "call");
            Intrinsics.checkNotNull(response, "response");
            LiveData liveData = (ResultLiveData)target;
            // raw is the underlying OkHttp response, whose status, headers and message drive the
            // choice below.
            okhttp3.Response raw = response.raw();
            Object result;
            if (raw.isSuccessful()) {
               Object body = response.body();
               // A 2xx response with no body, or a 204 even when a body object exists, yields
               // ApiEmptyResponse. A 200 with a parsed body gives ApiSuccessResponse, while a 204
               // gives ApiEmptyResponse.
               if (body != null && raw.code() != 204) {
                  Headers headers = raw.headers();
                  String link;
                  if (headers != null) {
                     // OkHttp header lookup ignores case, so a header sent as Link is found too. A
                     // response without the header gives null, which ApiSuccessResponse receives
                     // as the link.
                     link = headers.get("link");
                  } else {
                     link = null;
                  }

                  // Pairs the parsed body with the raw link header text, left unparsed.
                  result = new ApiSuccessResponse(body, link);
               } else {
                  result = new ApiEmptyResponse((Object)null);
               }
            } else {
               String errorText;
               // On the error path the text comes from the first usable of three sources: the
               // error body, then the HTTP reason phrase, then the fixed text unknown error.
               ResponseBody errorBody = response.errorBody();
               if (errorBody != null) {
                  // string() reads the whole error body and closes it, so the body can be read
                  // only once. An IOException while reading is rethrown unchecked, and nothing is
                  // posted.
                  try { errorText = errorBody.string(); } catch (java.io.IOException e) { throw new RuntimeException(e); }
               } else {
                  errorText = null;
               }

               String detail = errorText;
               // An empty body counts as missing: a 500 with an empty error body and the reason
               // phrase Internal Server Error posts that reason phrase.
               if (errorText == null || errorText.length() == 0) {
                  detail = raw.message();
               }

               errorText = detail;
               // Only null is replaced here, so an empty reason phrase is passed on as empty text.
               if (detail == null) {
                  errorText = "unknown error";
               }

               result = new ApiErrorResponse(errorText);
            }

            ((ResultLiveData) liveData).postValue(result);
      }
   }

   /**
    * Stores pattern under key in payload, which must be a LinkedHashMap passed through the
    * two-argument constructor. A repeated key replaces the earlier pattern. The method locks on
    * this instance, which serializes writes made through this method but not other access to the
    * same map.
    */
   public synchronized void cachePattern(final Object key, final Pattern pattern) {
      ((LinkedHashMap)this.payload).put(key, pattern);
   }
}
