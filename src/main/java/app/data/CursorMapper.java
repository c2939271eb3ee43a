/*
 * Runs a prepared Room query and turns the resulting rows into model objects, with the kind field
 * choosing which mapping runs. Kind 0 reads only the first row into a single Location, or returns
 * null when there are no rows. Kind 1 builds a list of CheckoutOption rows, and any other kind
 * builds a list of Location rows. The object is used as a Callable, so call() is the entry point,
 * and it hands both list kinds to queryRows(). The same statement serves every call and is
 * released only in finalize. JSON-typed columns are decoded by Gson or by the TypeConverters
 * helpers.
 */
package app.data;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.google.gson.Gson;
import com.braronia.app.core.models.Location;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.CheckoutOption;
import app.model.MenuPaymentMethods;

import converters.TypeConverters;

import room.AppDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements the raw Callable so that call() can return either one Location or an ArrayList,
 * depending on kind.
 */
public final class CursorMapper implements Callable {
    /**
     * Selects the mapping: 0 reads one Location, 1 reads CheckoutOption rows and any other value
     * reads Location rows. finalize also switches on it, but every branch there does the same
     * release.
     */
    public final int kind;
    /**
     * Supplies both the database the query runs on and the converters object. The getClass() call
     * on the converters before each conversion throws a NullPointerException when the DAO has
     * none.
     */
    public final LocationMenuDao dao;
    /**
     * Kept for the object's whole lifetime, so each call re-runs the same query. Nothing in this
     * class binds arguments, so it must arrive fully bound.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the arguments as given, with no validation; an unknown kind is treated like every
     * kind other than 0 and 1.
     */
    public CursorMapper(LocationMenuDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Runs the statement and maps every row into an ArrayList whose capacity is the cursor's row
     * count. An empty result gives an empty list, never null. Kind 1 yields CheckoutOption objects
     * and every other kind yields Location objects.
     */
    public final ArrayList queryRows() {
        ArrayList arrayList;
        switch (this.kind) {
            case 1:
                Cursor cursor = ViewBindings.query((AppDatabase) this.dao.database, this.statement);
                try {
                    // Column indices are looked up by name once, before any row is read.
                    // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch
                    // fails before any object is built.
                    int index = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "subTitle");
                    int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "dataSource");
                    int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "paymentMethods");
                    int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "orderTypes");
                    int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "minAmount");
                    int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "maxAmount");
                    int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "customHours");
                    int index12 = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
                    int index13 = CursorUtil.getColumnIndexOrThrow(cursor, "current");
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once. Presizing to getCount() keeps the list from growing while it
                    // is filled.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        CheckoutOption checkoutOption = new CheckoutOption();
                        // uuid is read without an isNull check, unlike the optional columns around
                        // it, so it is treated as a required column.
                        String string = cursor.getString(index);
                        checkoutOption.setUuid(string);
                        // Optional columns all follow this pattern: isNull is checked first, so
                        // SQL NULL becomes Java null rather than a primitive default such as 0.
                        String string2 = cursor.isNull(index2) ? null : cursor.getString(index2);
                        checkoutOption.setTitle(string2);
                        String string3 = cursor.isNull(index3) ? null : cursor.getString(index3);
                        checkoutOption.setSubTitle(string3);
                        String string4 = cursor.isNull(index4) ? null : cursor.getString(index4);
                        checkoutOption.setDataSource(string4);
                        Integer valueOf = cursor.isNull(index5) ? null : Integer.valueOf(cursor.getInt(index5));
                        checkoutOption.setSortOrder(valueOf);
                        String string5 = cursor.isNull(index6) ? null : cursor.getString(index6);
                        this.dao.converters.getClass();
                        MenuPaymentMethods paymentMethods;
                        // A NULL paymentMethods column maps to null without calling Gson.
                        // Otherwise the text is parsed as JSON into MenuPaymentMethods. Malformed
                        // JSON makes Gson throw, which aborts the whole query; the finally block
                        // still closes the cursor.
                        if (string5 == null) {
                            paymentMethods = null;
                        } else {
                            paymentMethods = new Gson().fromJson(string5, MenuPaymentMethods.class);
                        }
                        checkoutOption.setPaymentMethods(paymentMethods);
                        String string6 = cursor.isNull(index7) ? null : cursor.getString(index7);
                        this.dao.converters.getClass();
                        // orderTypes and categories go to TypeConverters even when they are null,
                        // so those converters decide how null is handled.
                        checkoutOption.setOrderTypes(TypeConverters.toOrderTypes(string6));
                        String string7 = cursor.isNull(index8) ? null : cursor.getString(index8);
                        this.dao.converters.getClass();
                        checkoutOption.setCategories(TypeConverters.toCategories(string7));
                        // Amounts are read as Long, so values beyond the int range survive. A NULL
                        // bound stays null instead of becoming 0.
                        Long lValueOf = cursor.isNull(index9) ? null : Long.valueOf(cursor.getLong(index9));
                        checkoutOption.setMinAmount(lValueOf);
                        Long lValueOf2 = cursor.isNull(index10) ? null : Long.valueOf(cursor.getLong(index10));
                        checkoutOption.setMaxAmount(lValueOf2);
                        String string8 = cursor.isNull(index11) ? null : cursor.getString(index11);
                        checkoutOption.setCustomHours(string8);
                        // locationId, like uuid, is read without an isNull check.
                        String string9 = cursor.getString(index12);
                        checkoutOption.setLocationId(string9);
                        // The current column feeds the enabled field. Any non-zero integer, such
                        // as 1 or 2, gives true, and 0 gives false.
                        int currentValue = cursor.getInt(index13);
                        checkoutOption.enabled = currentValue != 0;
                        arrayList.add(checkoutOption);
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a
                    // conversion throws. The statement itself stays open for later calls.
                    cursor.close();
                }
                break;
            default:
                // Maps rows to Location using the same column set that call() reads for kind 0.
                // The difference is that every row is kept here, not just the first.
                Cursor cursor2 = ViewBindings.query((AppDatabase) this.dao.database, this.statement);
                try {
                    int index14 = CursorUtil.getColumnIndexOrThrow(cursor2, "current");
                    int index15 = CursorUtil.getColumnIndexOrThrow(cursor2, "uuid");
                    int index16 = CursorUtil.getColumnIndexOrThrow(cursor2, "merchant_uuid");
                    int index17 = CursorUtil.getColumnIndexOrThrow(cursor2, "merchantPubKey");
                    int index18 = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    int index19 = CursorUtil.getColumnIndexOrThrow(cursor2, "description");
                    int index20 = CursorUtil.getColumnIndexOrThrow(cursor2, "link");
                    int index21 = CursorUtil.getColumnIndexOrThrow(cursor2, "apiLink");
                    int index22 = CursorUtil.getColumnIndexOrThrow(cursor2, "contactEmail");
                    int index23 = CursorUtil.getColumnIndexOrThrow(cursor2, "address");
                    int index24 = CursorUtil.getColumnIndexOrThrow(cursor2, "phone");
                    int index25 = CursorUtil.getColumnIndexOrThrow(cursor2, "lat");
                    int index26 = CursorUtil.getColumnIndexOrThrow(cursor2, "lng");
                    int index27 = CursorUtil.getColumnIndexOrThrow(cursor2, "is_enabled");
                    int index28 = CursorUtil.getColumnIndexOrThrow(cursor2, "merchantFraudTools");
                    int index29 = CursorUtil.getColumnIndexOrThrow(cursor2, "onDemandDeliveriesEnabled");
                    int index30 = CursorUtil.getColumnIndexOrThrow(cursor2, "onDemandDeliveriesLabel");
                    int index31 = CursorUtil.getColumnIndexOrThrow(cursor2, "timezone");
                    arrayList = new ArrayList<>(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        Location location = new Location();
                        // current has no null check and becomes a primitive boolean. is_enabled
                        // and onDemandDeliveriesEnabled below keep NULL as a null Boolean.
                        location.setCurrent(cursor2.getInt(index14) != 0);
                        location.setUuid(cursor2.getString(index15));
                        location.setMerchantId(cursor2.isNull(index16) ? null : cursor2.getString(index16));
                        location.setMerchantPubKey(cursor2.isNull(index17) ? null : cursor2.getString(index17));
                        location.setName(cursor2.isNull(index18) ? null : cursor2.getString(index18));
                        location.setDescription(cursor2.isNull(index19) ? null : cursor2.getString(index19));
                        location.setLink(cursor2.isNull(index20) ? null : cursor2.getString(index20));
                        location.setApiLink(cursor2.isNull(index21) ? null : cursor2.getString(index21));
                        location.setContactEmail(cursor2.isNull(index22) ? null : cursor2.getString(index22));
                        location.setAddress(cursor2.isNull(index23) ? null : cursor2.getString(index23));
                        location.setPhone(cursor2.isNull(index24) ? null : cursor2.getString(index24));
                        // Coordinates stay null when absent instead of defaulting to 0.0, so a
                        // location at 0,0 stays distinct from one with no coordinates.
                        location.setLat(cursor2.isNull(index25) ? null : Double.valueOf(cursor2.getDouble(index25)));
                        location.setLng(cursor2.isNull(index26) ? null : Double.valueOf(cursor2.getDouble(index26)));
                        // Booleans are stored as integers: 0 maps to false, any other value to
                        // true, and NULL to null.
                        Boolean boolValueOf = cursor2.isNull(index27) ? null : Boolean.valueOf(cursor2.getInt(index27) != 0);
                        location.setEnabled(boolValueOf);
                        String string10 = cursor2.isNull(index28) ? null : cursor2.getString(index28);
                        this.dao.converters.getClass();
                        // merchantFraudTools text, including a null value, is decoded by
                        // TypeConverters.toFraudTools.
                        location.setFraudTools(TypeConverters.toFraudTools(string10));
                        Boolean boolValueOf2 = cursor2.isNull(index29) ? null : Boolean.valueOf(cursor2.getInt(index29) != 0);
                        location.setOnDemandDeliveriesEnabled(boolValueOf2);
                        String string11 = cursor2.isNull(index30) ? null : cursor2.getString(index30);
                        location.setOnDemandDeliveriesLabel(string11);
                        String string12 = cursor2.isNull(index31) ? null : cursor2.getString(index31);
                        location.setTimeZone(string12);
                        arrayList.add(location);
                    }
                } finally {
                    cursor2.close();
                }
                break;
        }
        // arrayList is assigned in both switch branches, so it is set whenever the method returns
        // normally.
        return arrayList;
    }

    /**
     * For kind 0 this returns one Location or null; for every other kind it returns the ArrayList
     * from queryRows. An exception from the cursor or a converter reaches the caller after the
     * cursor has been closed.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Location location;
                Cursor cursor = ViewBindings.query((AppDatabase) this.dao.database, this.statement);
                try {
                    int index = CursorUtil.getColumnIndexOrThrow(cursor, "current");
                    int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_uuid");
                    int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "merchantPubKey");
                    int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "apiLink");
                    int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmail");
                    int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int index12 = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int index13 = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    int index14 = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
                    int index15 = CursorUtil.getColumnIndexOrThrow(cursor, "merchantFraudTools");
                    int index16 = CursorUtil.getColumnIndexOrThrow(cursor, "onDemandDeliveriesEnabled");
                    int index17 = CursorUtil.getColumnIndexOrThrow(cursor, "onDemandDeliveriesLabel");
                    int index18 = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                    // Only the first row is read and any further rows are ignored. An empty cursor
                    // yields null rather than an exception.
                    if (cursor.moveToFirst()) {
                        Location location2 = new Location();
                        location2.setCurrent(cursor.getInt(index) != 0);
                        String string = cursor.getString(index2);
                        location2.setUuid(string);
                        String string2 = cursor.isNull(index3) ? null : cursor.getString(index3);
                        location2.setMerchantId(string2);
                        String string3 = cursor.isNull(index4) ? null : cursor.getString(index4);
                        location2.setMerchantPubKey(string3);
                        String string4 = cursor.isNull(index5) ? null : cursor.getString(index5);
                        location2.setName(string4);
                        String string5 = cursor.isNull(index6) ? null : cursor.getString(index6);
                        location2.setDescription(string5);
                        String string6 = cursor.isNull(index7) ? null : cursor.getString(index7);
                        location2.setLink(string6);
                        String string7 = cursor.isNull(index8) ? null : cursor.getString(index8);
                        location2.setApiLink(string7);
                        String string8 = cursor.isNull(index9) ? null : cursor.getString(index9);
                        location2.setContactEmail(string8);
                        String string9 = cursor.isNull(index10) ? null : cursor.getString(index10);
                        location2.setAddress(string9);
                        String string10 = cursor.isNull(index11) ? null : cursor.getString(index11);
                        location2.setPhone(string10);
                        Double dValueOf = cursor.isNull(index12) ? null : Double.valueOf(cursor.getDouble(index12));
                        location2.setLat(dValueOf);
                        Double dValueOf2 = cursor.isNull(index13) ? null : Double.valueOf(cursor.getDouble(index13));
                        location2.setLng(dValueOf2);
                        Boolean boolValueOf = cursor.isNull(index14) ? null : Boolean.valueOf(cursor.getInt(index14) != 0);
                        location2.setEnabled(boolValueOf);
                        String string11 = cursor.isNull(index15) ? null : cursor.getString(index15);
                        this.dao.converters.getClass();
                        location2.setFraudTools(TypeConverters.toFraudTools(string11));
                        Boolean boolValueOf2 = cursor.isNull(index16) ? null : Boolean.valueOf(cursor.getInt(index16) != 0);
                        location2.setOnDemandDeliveriesEnabled(boolValueOf2);
                        String string12 = cursor.isNull(index17) ? null : cursor.getString(index17);
                        location2.setOnDemandDeliveriesLabel(string12);
                        String string13 = cursor.isNull(index18) ? null : cursor.getString(index18);
                        location2.setTimeZone(string13);
                        location = location2;
                    } else {
                        location = null;
                    }
                } finally {
                    // The cursor is closed before returning, whether or not a row was found.
                    cursor.close();
                }
                return location;
            }
            // Kind 1 and the default case take the same path, because queryRows switches on kind
            // itself to pick the row type.
            case 1:
                return queryRows();
            default:
                return queryRows();
        }
    }

    /**
     * Releases the shared statement once the object is garbage-collected, which is the only place
     * this class releases it. All three branches are identical, so the kind makes no difference
     * here.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                break;
            case 1:
                this.statement.release();
                break;
            default:
                this.statement.release();
                break;
        }
    }
}
