/*
 * Reads and writes the locations and menus tables through Room queries. It turns cursor rows into
 * Location and CheckoutOption objects, and writes them back through the insert adapters and update
 * statements built in the database constructor. Lookups bind their arguments and refuse to run on
 * the main thread. They then map the first row or every row, and close the cursor and release the
 * query in finally. Writes run one prepared statement or one batch insert inside a transaction. A
 * second constructor fills the same fields with views, which the getters cast back; the database
 * methods work only on instances from the first constructor.
 */
package app.data;

import sql.QueryFactory;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.models.ApiLocation;
import com.braronia.app.core.models.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.model.CheckoutOption;
import app.model.MenuPaymentMethods;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;
import converters.TypeConverters;
import room.AppDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Every field is typed Object because it holds either a database helper or a view, depending on
 * which constructor ran.
 */
public final class LocationMenuDao {
    /**
     * 0 for the database instance; for the view instance, whatever value the caller passed as i.
     */
    public final int variant;
    /**
     * The SooDatabase in the database instance, cast to AppDatabase by every query and write; the
     * root ViewGroup in the view instance.
     */
    public final Object database;
    /**
     * Insert adapter kind 0 (locations table), used by updateLocations and insertLocations.
     */
    public final Object insertLocation;
    /**
     * Insert adapter kind 1 (menus table), used by replaceMenus.
     */
    public final Object insertMenu;
    /**
     * Read code and the insert adapters call getClass on this before each conversion, so it must
     * be a TypeConverters; in the view instance the cast fails.
     */
    public final Object converters;
    /**
     * This field and the next four hold LocationMenuUpdateStatements kinds 0 to 4 in order: delete
     * all locations, set a location's current flag, set a menu's current flag, set current for
     * menus of current locations, and delete one location's menus.
     */
    public final Object deleteLocations;
    public final Object setLocationCurrent;
    public final Object setMenuCurrent;
    public final Object setMenuCurrentForLocation;
    public final Object deleteMenusForLocation;

    /**
     * converters is set before the adapters are built, and each adapter keeps this DAO so it can
     * reach converters when it binds rows.
     */
    public LocationMenuDao(SooDatabase sooDatabase) {
        this.variant = 0;
        this.converters = new TypeConverters();
        this.database = sooDatabase;
        this.insertLocation = new LocationMenuInsertAdapter(this, sooDatabase, 0);
        this.insertMenu = new LocationMenuInsertAdapter(this, sooDatabase, 1);
        this.deleteLocations = new LocationMenuUpdateStatements(sooDatabase, 0);
        this.setLocationCurrent = new LocationMenuUpdateStatements(sooDatabase, 1);
        this.setMenuCurrent = new LocationMenuUpdateStatements(sooDatabase, 2);
        this.setMenuCurrentForLocation = new LocationMenuUpdateStatements(sooDatabase, 3);
        this.deleteMenusForLocation = new LocationMenuUpdateStatements(sooDatabase, 4);
    }

    /**
     * Runs UPDATE locations SET current=1 WHERE uuid=str in its own transaction. For example, str
     * "A" binds 1 to the first ? and "A" to the second. The statement is handed back to its holder
     * in the outer finally, even if the update throws.
     */
    public static void markLocationCurrent(LocationMenuDao dao, String str) {
        AppDatabase appDatabase = (AppDatabase) dao.database;
        // Room fails fast here when called on the main thread, before any statement is taken.
        appDatabase.assertNotMainThread();
        androidx.appcompat.view.menu.d_2 locationMenuUpdateStatements = (androidx.appcompat.view.menu.d_2) dao.setLocationCurrent;
        SupportSQLiteStatement statement = locationMenuUpdateStatements.c();
        statement.bindLong(1, 1L);
        // str must be non-null: unlike the query methods, this has no bindNull branch, and
        // Android's bindString rejects null.
        statement.bindString(2, str);
        try {
            appDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only when the update did not throw, so endTransaction commits; otherwise
                // the update is rolled back.
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            locationMenuUpdateStatements.p(statement);
        }
    }

    /**
     * Same steps as markLocationCurrent but binds 0, so the row with that uuid stops being
     * current; no other row is touched.
     */
    public static void clearLocationCurrent(LocationMenuDao dao, String str) {
        AppDatabase appDatabase = (AppDatabase) dao.database;
        appDatabase.assertNotMainThread();
        androidx.appcompat.view.menu.d_2 locationMenuUpdateStatements = (androidx.appcompat.view.menu.d_2) dao.setLocationCurrent;
        SupportSQLiteStatement statement = locationMenuUpdateStatements.c();
        statement.bindLong(1, 0L);
        statement.bindString(2, str);
        try {
            appDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            locationMenuUpdateStatements.p(statement);
        }
    }

    /**
     * Returns the menu of a location whose current column is 1, or null when there is none. A null
     * locationId binds NULL, and since locationId=NULL is never true in SQL, that also yields
     * null.
     */
    public static CheckoutOption findCurrentMenu(LocationMenuDao locationMenuDao, String str) {
        locationMenuDao.getClass();
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // The 2 matches the two ? placeholders bound below; the query is released in finally after
        // the cursor is closed.
        RoomSQLiteQuery query = QueryFactory.acquire(2, "SELECT * FROM menus WHERE locationId=? AND current =? ORDER BY current ASC LIMIT 1");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        query.bindLong(2, 1L);
        AppDatabase appDatabase = (AppDatabase) locationMenuDao.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = ViewBindings.query(appDatabase, query);
        try {
            // Column indexes are looked up by name, so the mapping does not depend on the table's
            // column order; a missing column throws before any row is read.
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subTitle");
            int dataSourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataSource");
            int sortOrderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
            int paymentMethodsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paymentMethods");
            int orderTypesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderTypes");
            int categoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int minAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "minAmount");
            int maxAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "maxAmount");
            int customHoursIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customHours");
            int locationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
            int currentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "current");
            CheckoutOption checkoutOption = null;
            String string = null;
            // LIMIT 1 leaves at most one row, so only moveToFirst is needed; with no row the
            // method returns null.
            if (cursor.moveToFirst()) {
                CheckoutOption checkoutOption2 = new CheckoutOption();
                checkoutOption2.setUuid(cursor.getString(uuidIndex));
                checkoutOption2.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                checkoutOption2.setSubTitle(cursor.isNull(subTitleIndex) ? null : cursor.getString(subTitleIndex));
                checkoutOption2.setDataSource(cursor.isNull(dataSourceIndex) ? null : cursor.getString(dataSourceIndex));
                checkoutOption2.setSortOrder(cursor.isNull(sortOrderIndex) ? null : Integer.valueOf(cursor.getInt(sortOrderIndex)));
                String string2 = cursor.isNull(paymentMethodsIndex) ? null : cursor.getString(paymentMethodsIndex);
                ((TypeConverters) locationMenuDao.converters).getClass();
                // paymentMethods holds JSON parsed by a fresh Gson into MenuPaymentMethods; a NULL
                // column stays null and never reaches Gson.
                checkoutOption2.setPaymentMethods(string2 == null ? null : (MenuPaymentMethods) new Gson().fromJson(string2, MenuPaymentMethods.class));
                String string3 = cursor.isNull(orderTypesIndex) ? null : cursor.getString(orderTypesIndex);
                ((TypeConverters) locationMenuDao.converters).getClass();
                // orderTypes and categories go to TypeConverters, which may receive null when the
                // column is NULL.
                checkoutOption2.setOrderTypes(TypeConverters.toOrderTypes(string3));
                String string4 = cursor.isNull(categoriesIndex) ? null : cursor.getString(categoriesIndex);
                ((TypeConverters) locationMenuDao.converters).getClass();
                checkoutOption2.setCategories(TypeConverters.toCategories(string4));
                checkoutOption2.setMinAmount(cursor.isNull(minAmountIndex) ? null : Long.valueOf(cursor.getLong(minAmountIndex)));
                checkoutOption2.setMaxAmount(cursor.isNull(maxAmountIndex) ? null : Long.valueOf(cursor.getLong(maxAmountIndex)));
                if (!cursor.isNull(customHoursIndex)) {
                    string = cursor.getString(customHoursIndex);
                }
                checkoutOption2.setCustomHours(string);
                checkoutOption2.setLocationId(cursor.getString(locationIdIndex));
                // The row's current column is kept in the enabled field; the menu bind writes
                // enabled back to current, so the two stay paired.
                checkoutOption2.enabled = cursor.getInt(currentIndex) != 0;
                checkoutOption = checkoutOption2;
            }
            return checkoutOption;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Holds ten views instead of database helpers, and i becomes variant. None of the query or
     * write methods work on such an instance, because their casts to AppDatabase and
     * TypeConverters would fail.
     */
    public LocationMenuDao(ViewGroup viewGroup, View view, TextView textView, View view2, TextView textView2, View view3, View view4, View view5, View view6, int i) {
        this.variant = i;
        this.database = viewGroup;
        this.insertLocation = view;
        this.insertMenu = textView;
        this.converters = view2;
        this.deleteLocations = textView2;
        this.setLocationCurrent = view3;
        this.setMenuCurrent = view4;
        this.setMenuCurrentForLocation = view5;
        this.deleteMenusForLocation = view6;
    }

    /** The ticket sheet's form (TicketSheetFragment, variant 3): its views under the names the sheet reads. */
    public final View getRoot() {
        return (View) database;
    }

    public final View getAddToCartButton() {
        return (View) insertLocation;
    }

    public final TextView getItemCountText() {
        return (TextView) insertMenu;
    }

    public final android.widget.ImageView getTicketImage() {
        // Returns the view2 argument, so the caller must have passed an ImageView there.
        return (android.widget.ImageView) converters;
    }

    public final View getLoadingIndicator() {
        // Returns view3. The textView2, view5 and view6 arguments have no getter in this class.
        return (View) setLocationCurrent;
    }

    public final TextView getDecreaseQuantity() {
        // view4 is declared as View but cast to TextView here, so it must be one.
        return (TextView) setMenuCurrent;
    }

    /** The stored location with that uuid, enabled or not (the menu choice's lookup of its location). */
    public final Location findLocationById(String uuid) {
        RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * FROM locations WHERE uuid=? LIMIT 1");
        // A null uuid binds NULL, which matches no row.
        if (uuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uuid);
        }
        ((AppDatabase) this.database).assertNotMainThread();
        try {
            // Row mapping goes to CursorMapper mode 0, the same mapper observeCurrentLocation
            // hands to its LiveData; the query is released once call returns or throws.
            return (Location) new CursorMapper(this, query, 0).call();
        } finally {
            query.release();
        }
    }

    /**
     * Reads the first enabled location flagged current, or null when there is none;
     * insertLocations uses it to keep the flag across a refresh.
     */
    public final Location findCurrentLocation() {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // Both filters are literals, so nothing is bound and acquire is given 0 placeholders.
        RoomSQLiteQuery query = QueryFactory.acquire(0, "SELECT * FROM locations WHERE is_enabled = '1' AND current = '1' ORDER BY current DESC LIMIT 1");
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = ViewBindings.query(appDatabase, query);
        try {
            int currentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "current");
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int merchantUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchant_uuid");
            int merchantPubKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchantPubKey");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int linkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int apiLinkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "apiLink");
            int contactEmailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contactEmail");
            int addressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int phoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int latIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int enabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
            int fraudToolsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchantFraudTools");
            int onDemandEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onDemandDeliveriesEnabled");
            int onDemandLabelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onDemandDeliveriesLabel");
            int timezoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            Location location = null;
            String string = null;
            if (cursor.moveToFirst()) {
                Location location2 = new Location();
                location2.setCurrent(cursor.getInt(currentIndex) != 0);
                location2.setUuid(cursor.getString(uuidIndex));
                location2.setMerchantId(cursor.isNull(merchantUuidIndex) ? null : cursor.getString(merchantUuidIndex));
                location2.setMerchantPubKey(cursor.isNull(merchantPubKeyIndex) ? null : cursor.getString(merchantPubKeyIndex));
                location2.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                location2.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                location2.setLink(cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex));
                location2.setApiLink(cursor.isNull(apiLinkIndex) ? null : cursor.getString(apiLinkIndex));
                location2.setContactEmail(cursor.isNull(contactEmailIndex) ? null : cursor.getString(contactEmailIndex));
                location2.setAddress(cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex));
                location2.setPhone(cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex));
                location2.setLat(cursor.isNull(latIndex) ? null : Double.valueOf(cursor.getDouble(latIndex)));
                location2.setLng(cursor.isNull(lngIndex) ? null : Double.valueOf(cursor.getDouble(lngIndex)));
                Integer valueOf = cursor.isNull(enabledIndex) ? null : Integer.valueOf(cursor.getInt(enabledIndex));
                // is_enabled stays tri-state: NULL gives null, 0 gives false, and any other
                // integer gives true; for example, 1 becomes true.
                location2.setEnabled(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                String string2 = cursor.isNull(fraudToolsIndex) ? null : cursor.getString(fraudToolsIndex);
                ((TypeConverters) this.converters).getClass();
                // merchantFraudTools holds text that TypeConverters.toFraudTools turns into a
                // FraudTools, null when the column is NULL.
                location2.setFraudTools(TypeConverters.toFraudTools(string2));
                Integer valueOf2 = cursor.isNull(onDemandEnabledIndex) ? null : Integer.valueOf(cursor.getInt(onDemandEnabledIndex));
                // onDemandDeliveriesEnabled uses the same NULL/0/non-zero mapping as is_enabled.
                location2.setOnDemandDeliveriesEnabled(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                location2.setOnDemandDeliveriesLabel(cursor.isNull(onDemandLabelIndex) ? null : cursor.getString(onDemandLabelIndex));
                if (!cursor.isNull(timezoneIndex)) {
                    string = cursor.getString(timezoneIndex);
                }
                // timezone is left null unless the column holds a value.
                location2.setTimeZone(string);
                location = location2;
            }
            return location;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every menu of locationId ordered by sortOrder ascending. It never returns null: the
     * list is empty when no row matches or locationId is null. Rows with NULL sortOrder come
     * first, as SQLite sorts NULLs lowest.
     */
    public final ArrayList findMenusByLocation(String str) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * FROM menus where locationId=? ORDER BY sortOrder ASC");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = ViewBindings.query(appDatabase, query);
        try {
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subTitle");
            int dataSourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataSource");
            int sortOrderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
            int paymentMethodsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paymentMethods");
            int orderTypesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderTypes");
            int categoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int minAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "minAmount");
            int maxAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "maxAmount");
            int customHoursIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customHours");
            int locationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
            int currentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "current");
            // Sized to the cursor's row count. moveToNext starts before the first row, so each row
            // is visited once.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CheckoutOption checkoutOption = new CheckoutOption();
                checkoutOption.setUuid(cursor.getString(uuidIndex));
                checkoutOption.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                checkoutOption.setSubTitle(cursor.isNull(subTitleIndex) ? null : cursor.getString(subTitleIndex));
                checkoutOption.setDataSource(cursor.isNull(dataSourceIndex) ? null : cursor.getString(dataSourceIndex));
                checkoutOption.setSortOrder(cursor.isNull(sortOrderIndex) ? null : Integer.valueOf(cursor.getInt(sortOrderIndex)));
                String string = cursor.isNull(paymentMethodsIndex) ? null : cursor.getString(paymentMethodsIndex);
                ((TypeConverters) this.converters).getClass();
                checkoutOption.setPaymentMethods(string == null ? null : (MenuPaymentMethods) new Gson().fromJson(string, MenuPaymentMethods.class));
                String string2 = cursor.isNull(orderTypesIndex) ? null : cursor.getString(orderTypesIndex);
                ((TypeConverters) this.converters).getClass();
                checkoutOption.setOrderTypes(TypeConverters.toOrderTypes(string2));
                String string3 = cursor.isNull(categoriesIndex) ? null : cursor.getString(categoriesIndex);
                ((TypeConverters) this.converters).getClass();
                checkoutOption.setCategories(TypeConverters.toCategories(string3));
                checkoutOption.setMinAmount(cursor.isNull(minAmountIndex) ? null : Long.valueOf(cursor.getLong(minAmountIndex)));
                checkoutOption.setMaxAmount(cursor.isNull(maxAmountIndex) ? null : Long.valueOf(cursor.getLong(maxAmountIndex)));
                checkoutOption.setCustomHours(cursor.isNull(customHoursIndex) ? null : cursor.getString(customHoursIndex));
                checkoutOption.setLocationId(cursor.getString(locationIdIndex));
                // As in findCurrentMenu, the current column lands in enabled.
                checkoutOption.enabled = cursor.getInt(currentIndex) != 0;
                arrayList.add(checkoutOption);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Sets current=1 on the new location's row, then, if a previous current location was given,
     * sets current=0 on that row. Each update commits in its own transaction.
     */
    public final void changeCurrentLocation(ApiLocation location, Location currentLoc) {
        markLocationCurrent(this, location.getUuid());
        if (currentLoc != null) {
            clearLocationCurrent(this, currentLoc.getUuid());
        }
    }

    /**
     * Only clears: runs the current=0 update for currentLoc's uuid. A null currentLoc throws at
     * getUuid.
     */
    public final void assignCurrentLocation(Location currentLoc) {
        clearLocationCurrent(this, currentLoc.getUuid());
    }

    /**
     * Returns LiveData that reruns the query whenever Room reports a change to the locations
     * table. true yields the enabled current location; false yields an enabled non-current one,
     * the first SQLite returns, as there is no ORDER BY. The false argument means the query is not
     * run inside a transaction.
     */
    public final LiveData<Location> observeCurrentLocation(boolean current) {
        RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * FROM locations WHERE is_enabled = '1' AND current = ? LIMIT 1");
        query.bindLong(1, current ? 1L : 0L);
        return ((AppDatabase) this.database).getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new CursorMapper(this, query, 0));
    }

    public final LiveData<List<Location>> observeLocations() {
        RoomSQLiteQuery query = QueryFactory.acquire(0, "SELECT * FROM locations WHERE is_enabled = '1'");
        // CursorMapper mode 2 builds the list behind LiveData<List<Location>> from every enabled
        // location.
        return ((AppDatabase) this.database).getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new CursorMapper(this, query, 2));
    }

    /**
     * Typed entry point for findMenusByLocation; getCurrentMenu below does the same for the static
     * findCurrentMenu.
     */
    public final List<CheckoutOption> getMenusForLocation(String locationId) {
        return findMenusByLocation(locationId);
    }

    public final CheckoutOption getCurrentMenu(String locationId) {
        return findCurrentMenu(this, locationId);
    }

    /**
     * Replaces the whole locations table: deletes every row, then inserts the list. The delete and
     * the insert commit in separate transactions, and each row keeps whatever current flag its
     * Location carries, unlike insertLocations.
     */
    public final void updateLocations(List<Location> locations) {
        execute(this.deleteLocations);
        insert(this.insertLocation, locations);
    }

    /**
     * Deletes the menus of locationId, then inserts menus. Each menu is written with its own
     * locationId, which this method does not check against the argument.
     */
    public final void replaceMenus(String locationId, List<CheckoutOption> menus) {
        execute(this.deleteMenusForLocation, locationId);
        insert(this.insertMenu, menus);
    }

    /**
     * Converts API locations and upserts them, keeping the current flag on the one whose uuid
     * matches the stored current location. For example, if A is current and the list holds A and
     * B, A is written with current 1 and B with 0. If nothing is current, all are written with 0.
     * Nothing is deleted, so rows absent from the list stay.
     */
    public final void insertLocations(List<? extends ApiLocation> locations) {
        // Read before any write, because INSERT OR REPLACE below overwrites the stored flag with
        // the one set in the loop.
        Location current = findCurrentLocation();
        ArrayList<Location> rows = new ArrayList<>(locations.size());
        for (ApiLocation apiLocation : locations) {
            Location location = Location.Companion.fromApiLocation(apiLocation);
            location.setCurrent(current != null && current.getUuid().equals(location.getUuid()));
            rows.add(location);
        }
        insert(this.insertLocation, rows);
    }

    /**
     * Runs one update statement with string arguments bound to ? slots 1, 2, … in order, null
     * becoming NULL. With no arguments nothing is bound, as for the delete-all statement.
     */
    private void execute(Object statements, String... args) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotMainThread();
        androidx.appcompat.view.menu.d_2 locationMenuUpdateStatements = (androidx.appcompat.view.menu.d_2) statements;
        SupportSQLiteStatement statement = locationMenuUpdateStatements.c();
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, args[i]);
            }
        }
        try {
            appDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            locationMenuUpdateStatements.p(statement);
        }
    }

    /**
     * Runs the adapter's insert for all entities inside one transaction. If any row throws,
     * setTransactionSuccessful is skipped and none of the rows is committed.
     */
    private void insert(Object adapter, Iterable<?> entities) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            ((LocationMenuInsertAdapter) adapter).insert(entities);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }
}
