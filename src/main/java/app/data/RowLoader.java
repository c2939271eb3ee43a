/*
 * Maps rows from a Room query into app model objects, using the integer kind to pick which table's
 * columns are read and what comes back. The DAO passed in supplies the database that runs the
 * query and the converters instance checked before discount and card-info fields are read. call()
 * is the Callable entry point: kind 1 returns a single User from the first row or null, while
 * every other kind goes through readRows(). That method returns a list of Users (kind 0),
 * Addresses (kind 2) or SavedCards (any other kind). The query is released only in finalize(), not
 * after each call.
 */
package app.data;

import android.database.Cursor;

import com.google.gson.Gson;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;

import converters.TypeConverters;

import room.AppDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.payment.model.CardAdditionalInfo;
import app.payment.model.SavedCard;

/**
 * Raw Callable whose result type depends on kind, so callers must cast the returned Object to a
 * User, a list of Users, a list of Addresses or a list of SavedCards.
 */
public final class RowLoader implements Callable {

    /**
     * Chooses the row mapping in both call() and readRows(): 0 means a list of users, 1 a single
     * user, 2 a list of addresses, and any other value a list of saved cards.
     */
    public final int kind;

    /**
     * Read in every branch for its database field, which opens the cursor, and, in the user and
     * card branches, its converters field.
     */
    public final UserCardDao params;
    public final RoomSQLiteQuery query;

    /**
     * Only stores its arguments; no query runs until call() is invoked, and the query stays held
     * until finalize() releases it.
     */
    public RowLoader(UserCardDao userCardDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        params = userCardDao;
        this.query = query;
    }

    /**
     * Releases the Room query when this object is finalized, so the query stays usable across
     * repeated call() invocations until then.
     */
    @Override
    public final void finalize() {
        // Every branch, the default included, does the same release, so the value of kind has no
        // effect on clean-up.
        switch (kind) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }

    /**
     * Runs the query on the caller's thread and maps its result according to kind; every branch
     * closes its own cursor before returning or throwing.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // Kind 0 returns the full list of User rows built by readRows().
                return readRows();
            // Kind 1 is handled here rather than in readRows(), because readRows() has no case 1
            // and would treat it as the saved-card default.
            case 1:
                UserCardDao userCardDao = params;
                AppDatabase appDatabase = (AppDatabase) userCardDao.database;
                Object object = null;
                // The cursor comes from ViewBindings.queryCursor using the DAO's database; the try
                // block that follows ensures it is closed in finally.
                Cursor queryResult = ViewBindings.queryCursor(appDatabase, query);
                try {
                    // Each lookup throws if the query's result lacks that column, so the selected
                    // columns must include every name listed here; the try/finally still closes
                    // the cursor in that case.
                    int int3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "default_user");
                    int int4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "active");
                    int int5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "use_biometric");
                    int int6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "api_token");
                    int int7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "fcmToken");
                    int int8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "uuid");
                    int int9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "clUuid");
                    int int10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "name");
                    int int11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "first_name");
                    int int12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "last_name");
                    int int13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "email");
                    int int14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "phone");
                    int int15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "isEmailVerified");
                    int int16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "isPhoneVerified");
                    int int17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "is_blocked");
                    int int18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "request_deletion");
                    int int19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "fbid");
                    int int20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "point_count");
                    int int21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "group_merchant");
                    int int22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "birthday");
                    int int23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "discounts");
                    int int24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "discountedItems");
                    // Only the first row is mapped; extra rows are ignored, and an empty result
                    // leaves object null.
                    if (queryResult.moveToFirst()) {
                        int i = queryResult.getInt(int3);
                        boolean _z = false;
                        // SQLite has no boolean type, so any non-zero integer becomes true: 1 or 5
                        // gives true, 0 gives false. Columns read with getInt and no isNull check
                        // become false when NULL, because SQLite's integer read of NULL is 0.
                        boolean z = i != 0;
                        boolean z2 = queryResult.getInt(int4) != 0;
                        boolean z3 = queryResult.getInt(int5) != 0;
                        String string = queryResult.isNull(int6) ? null : queryResult.getString(int6);
                        String string2 = queryResult.isNull(int7) ? null : queryResult.getString(int7);
                        // The five constructor arguments come from default_user, active,
                        // use_biometric, api_token and fcmToken, in that order; every other column
                        // is applied through setters afterwards.
                        ApiUser realmModel = new User(z, z2, z3, string, string2);
                        // uuid is read with getString directly, with no isNull check, unlike the
                        // optional text columns around it.
                        realmModel.setUuid(queryResult.getString(int8));
                        realmModel.setClUuid(queryResult.isNull(int9) ? null : queryResult.getString(int9));
                        realmModel.setFullName(queryResult.isNull(int10) ? null : queryResult.getString(int10));
                        realmModel.setFirstName(queryResult.isNull(int11) ? null : queryResult.getString(int11));
                        realmModel.setLastName(queryResult.isNull(int12) ? null : queryResult.getString(int12));
                        realmModel.setEmail(queryResult.getString(int13));
                        realmModel.setPhone(queryResult.isNull(int14) ? null : queryResult.getString(int14));
                        // Nullable booleans keep three states: NULL gives null, 0 gives FALSE, and
                        // 3 gives TRUE, so the setter receives null rather than false for a
                        // missing value.
                        Integer valueOf = queryResult.isNull(int15) ? null : Integer.valueOf(queryResult.getInt(int15));
                        Boolean bool = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        realmModel.setEmailVerified(bool);
                        Integer valueOf2 = queryResult.isNull(int16) ? null : Integer.valueOf(queryResult.getInt(int16));
                        Boolean bool2 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        realmModel.setPhoneVerified(bool2);
                        // is_blocked stays an Integer and is not turned into a Boolean; NULL
                        // passes through as null.
                        realmModel.setBlocked(queryResult.isNull(int17) ? null : Integer.valueOf(queryResult.getInt(int17)));
                        Integer valueOf3 = queryResult.isNull(int18) ? null : Integer.valueOf(queryResult.getInt(int18));
                        // _z is always false, so this is the same non-zero test used for the other
                        // nullable flags: 0 gives FALSE, non-zero gives TRUE.
                        Boolean bool3 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0 ? true : _z);
                        realmModel.setRequestDeletion(bool3);
                        realmModel.setFbid(queryResult.isNull(int19) ? null : queryResult.getString(int19));
                        realmModel.setPointCount(queryResult.isNull(int20) ? null : Integer.valueOf(queryResult.getInt(int20)));
                        realmModel.setGroupMerchant(queryResult.isNull(int21) ? null : queryResult.getString(int21));
                        realmModel.setBirthDay(queryResult.isNull(int22) ? null : queryResult.getString(int22));
                        String string3 = queryResult.isNull(int23) ? null : queryResult.getString(int23);
                        // The converters field is cast and dereferenced, but the conversion itself
                        // goes through the static TypeConverters methods.
                        TypeConverters converters = (TypeConverters) userCardDao.converters;
                        // null check on the converters
                        converters.getClass();
                        // The discounts column's raw text, possibly null, is handed to
                        // TypeConverters.toDiscounts to build the value stored on the user.
                        realmModel.setDiscounts(TypeConverters.toDiscounts(string3));
                        String string4 = queryResult.isNull(int24) ? null : queryResult.getString(int24);
                        converters = (TypeConverters) userCardDao.converters;
                        converters.getClass();
                        // discountedItems follows the same route as discounts, through the static
                        // toDiscountedItems converter after a fresh converters check.
                        realmModel.setDiscountedItems(TypeConverters.toDiscountedItems(string4));
                        object = realmModel;
                    }
                    // Returns the mapped User, or null when the query matched no rows.
                    return object;
                } finally {
                    // Closing in finally releases the cursor whether mapping finished, returned
                    // null or threw on a missing column.
                    queryResult.close();
                }
            // Kind 2 and every kind other than 0 and 1 delegate to readRows(), which returns
            // addresses for 2 and saved cards otherwise.
            case 2:
                return readRows();
            default:
                return readRows();
        }
    }

    /**
     * Opens the query, walks every row and returns a list, which is empty rather than null when
     * nothing matches. It picks its mapping from kind the same way call() does, except that no
     * case handles 1.
     */
    public final ArrayList readRows() {
        switch (kind) {
            case 0:
                UserCardDao userCardDao = params;
                AppDatabase appDatabase = (AppDatabase) userCardDao.database;
                Cursor queryResult = ViewBindings.queryCursor(appDatabase, query);
                try {
                    // Same column set and order as the single-user branch in call(), and each
                    // lookup likewise throws if the column is missing.
                    int int3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "default_user");
                    int int4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "active");
                    int int5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "use_biometric");
                    int int6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "api_token");
                    int int7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "fcmToken");
                    int int8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "uuid");
                    int int9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "clUuid");
                    int int10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "name");
                    int int11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "first_name");
                    int int12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "last_name");
                    int int13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "email");
                    int int14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "phone");
                    int int15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "isEmailVerified");
                    int int16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "isPhoneVerified");
                    int int17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "is_blocked");
                    int int18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "request_deletion");
                    int int19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "fbid");
                    int int20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "point_count");
                    int int21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "group_merchant");
                    int int22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "birthday");
                    int int23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "discounts");
                    int int24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult, "discountedItems");
                    // The list is sized up front from the cursor's row count, so adding rows never
                    // has to grow it.
                    ArrayList arrayList = new ArrayList(queryResult.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row
                    // starting with the first and stops after the last.
                    while (queryResult.moveToNext()) {
                        int i = queryResult.getInt(int3);
                        boolean _z = false;
                        boolean z = i != 0;
                        boolean z2 = queryResult.getInt(int4) != 0;
                        boolean z3 = queryResult.getInt(int5) != 0;
                        String string = queryResult.isNull(int6) ? null : queryResult.getString(int6);
                        String string2 = queryResult.isNull(int7) ? null : queryResult.getString(int7);
                        // Each row is turned into a User exactly as in call(): constructor flags
                        // first, then setters for the remaining columns.
                        ApiUser realmModel = new User(z, z2, z3, string, string2);
                        realmModel.setUuid(queryResult.getString(int8));
                        realmModel.setClUuid(queryResult.isNull(int9) ? null : queryResult.getString(int9));
                        realmModel.setFullName(queryResult.isNull(int10) ? null : queryResult.getString(int10));
                        realmModel.setFirstName(queryResult.isNull(int11) ? null : queryResult.getString(int11));
                        realmModel.setLastName(queryResult.isNull(int12) ? null : queryResult.getString(int12));
                        realmModel.setEmail(queryResult.getString(int13));
                        realmModel.setPhone(queryResult.isNull(int14) ? null : queryResult.getString(int14));
                        Integer valueOf = queryResult.isNull(int15) ? null : Integer.valueOf(queryResult.getInt(int15));
                        Boolean bool = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        realmModel.setEmailVerified(bool);
                        Integer valueOf2 = queryResult.isNull(int16) ? null : Integer.valueOf(queryResult.getInt(int16));
                        Boolean bool2 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        realmModel.setPhoneVerified(bool2);
                        realmModel.setBlocked(queryResult.isNull(int17) ? null : Integer.valueOf(queryResult.getInt(int17)));
                        Integer valueOf3 = queryResult.isNull(int18) ? null : Integer.valueOf(queryResult.getInt(int18));
                        Boolean bool3 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0 ? true : _z);
                        realmModel.setRequestDeletion(bool3);
                        realmModel.setFbid(queryResult.isNull(int19) ? null : queryResult.getString(int19));
                        realmModel.setPointCount(queryResult.isNull(int20) ? null : Integer.valueOf(queryResult.getInt(int20)));
                        realmModel.setGroupMerchant(queryResult.isNull(int21) ? null : queryResult.getString(int21));
                        realmModel.setBirthDay(queryResult.isNull(int22) ? null : queryResult.getString(int22));
                        String string3 = queryResult.isNull(int23) ? null : queryResult.getString(int23);
                        // The converters are re-checked for each row before discounts and
                        // discountedItems are converted through the static TypeConverters methods.
                        TypeConverters converters = (TypeConverters) userCardDao.converters;
                        // null check on the converters
                        converters.getClass();
                        realmModel.setDiscounts(TypeConverters.toDiscounts(string3));
                        String string4 = queryResult.isNull(int24) ? null : queryResult.getString(int24);
                        converters = (TypeConverters) userCardDao.converters;
                        converters.getClass();
                        realmModel.setDiscountedItems(TypeConverters.toDiscountedItems(string4));
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the SQL query specified.
                        arrayList.add(realmModel);
                    }
                    return arrayList;
                } finally {
                    queryResult.close();
                }
            // Kind 2 reads address rows from the same DAO's database; the local name differs, but
            // it is the same params object.
            case 2:
                UserCardDao addressDao = params;
                AppDatabase appDatabase2 = (AppDatabase) addressDao.database;
                Cursor queryResult2 = ViewBindings.queryCursor(appDatabase2, query);
                try {
                    // An address row needs all twelve of these columns, or the lookup throws
                    // before any row is read.
                    int int25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "id");
                    int int26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "address");
                    int int27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "line2");
                    int int28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "city");
                    int int29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "state");
                    int int30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "country");
                    int int31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "zipCode");
                    int int32 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "lat");
                    int int33 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "lng");
                    int int34 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "is_default");
                    int int35 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "customer_id");
                    int int36 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult2, "user_uuid");
                    ArrayList arrayList = new ArrayList(queryResult2.getCount());
                    while (queryResult2.moveToNext()) {
                        // id is read with getString directly, with no isNull check, while every
                        // other address column maps NULL to null.
                        String string5 = queryResult2.getString(int25);
                        String string6 = queryResult2.isNull(int26) ? null : queryResult2.getString(int26);
                        String string7 = queryResult2.isNull(int27) ? null : queryResult2.getString(int27);
                        String string8 = queryResult2.isNull(int28) ? null : queryResult2.getString(int28);
                        String string9 = queryResult2.isNull(int29) ? null : queryResult2.getString(int29);
                        String string10 = queryResult2.isNull(int30) ? null : queryResult2.getString(int30);
                        String string11 = queryResult2.isNull(int31) ? null : queryResult2.getString(int31);
                        // lat and lng are read as text and handed to Address as strings, not
                        // parsed as numbers.
                        String string12 = queryResult2.isNull(int32) ? null : queryResult2.getString(int32);
                        String string13 = queryResult2.isNull(int33) ? null : queryResult2.getString(int33);
                        // is_default uses the three-state mapping: NULL gives null, 0 gives FALSE,
                        // and any other value gives TRUE.
                        Integer valueOf4 = queryResult2.isNull(int34) ? null : Integer.valueOf(queryResult2.getInt(int34));
                        Boolean bool6 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
                        String string14 = queryResult2.isNull(int35) ? null : queryResult2.getString(int35);
                        // Address is built in one constructor call whose argument order follows
                        // the column lookups above, ending with customer_id and then user_uuid.
                        arrayList.add(new Address(string5, string6, string7, string8, string9, string10, string11, string12, string13, bool6, string14, queryResult2.isNull(int36) ? null : queryResult2.getString(int36)));
                    }
                    return arrayList;
                } finally {
                    queryResult2.close();
                }
            // Every kind other than 0 and 2 reaches this branch, which maps saved-card rows.
            default:
                UserCardDao cardDao = params;
                AppDatabase appDatabase3 = (AppDatabase) cardDao.database;
                Cursor queryResult3 = ViewBindings.queryCursor(appDatabase3, query);
                try {
                    // The card branch needs all eleven of these columns in the result, or the
                    // lookup throws and the finally block closes the cursor.
                    int int38 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "merchant_uuid");
                    int int39 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "merchant_pub_key");
                    int int40 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "id");
                    int int41 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "first6");
                    int int42 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "expirationDate");
                    int int43 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "token");
                    int int44 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "last4");
                    int int45 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "address_zip");
                    int int46 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "cardType");
                    int int47 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "additionalInfo");
                    int int48 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryResult3, "user_uuid");
                    ArrayList arrayList2 = new ArrayList(queryResult3.getCount());
                    while (queryResult3.moveToNext()) {
                        // The card starts from SavedCard(0), and every column is then applied
                        // through setters or, for user_uuid, a direct field write.
                        SavedCard savedCard = new SavedCard(0);
                        savedCard.setMerchantUuid(queryResult3.isNull(int38) ? null : queryResult3.getString(int38));
                        savedCard.setMerchantPubKey(queryResult3.isNull(int39) ? null : queryResult3.getString(int39));
                        // id is read with getString directly; the other card columns go through
                        // the isNull check first.
                        savedCard.setId(queryResult3.getString(int40));
                        savedCard.setFirst6(queryResult3.isNull(int41) ? null : queryResult3.getString(int41));
                        savedCard.setExpirationDate(queryResult3.isNull(int42) ? null : queryResult3.getString(int42));
                        savedCard.setToken(queryResult3.isNull(int43) ? null : queryResult3.getString(int43));
                        savedCard.setLast4(queryResult3.isNull(int44) ? null : queryResult3.getString(int44));
                        savedCard.setAddressZip(queryResult3.isNull(int45) ? null : queryResult3.getString(int45));
                        savedCard.setCardType(queryResult3.isNull(int46) ? null : queryResult3.getString(int46));
                        String string15 = queryResult3.isNull(int47) ? null : queryResult3.getString(int47);
                        TypeConverters converters2 = (TypeConverters) cardDao.converters;
                        // null check on the converters
                        converters2.getClass();
                        // additional info is stored as JSON
                        CardAdditionalInfo additionalInfo = string15 == null ? null : new Gson().fromJson(string15, CardAdditionalInfo.class);
                        savedCard.setAdditionalInfo(additionalInfo);
                        // The user_uuid column is stored in the extraData field rather than
                        // through a setter.
                        savedCard.extraData = queryResult3.isNull(int48) ? null : queryResult3.getString(int48);
                        arrayList2.add(savedCard);
                    }
                    // The list holds one SavedCard per row, in the order the cursor returned them.
                    return arrayList2;
                } finally {
                    // As in the other branches, the cursor is closed on both the normal and the
                    // exceptional path, while the query itself is left for finalize().
                    queryResult3.close();
                }
        }
    }
}
