/*
 * Reads and writes the on-device user and saved-card tables through Room; two other constructors
 * instead put the views of a layout into the same Object slots. In the database form, the
 * constructor fills the slots with statement holders and adapters. The update and delete methods
 * pass one holder and their arguments to execute, which binds them in order and runs the statement
 * inside a transaction. The single-row readers run a LIMIT 1 query and map the first row column by
 * column, returning null when nothing matches. getBiometricUsers wraps a uuid query and per-uuid
 * lookups in a LiveData that is refreshed when the user table changes.
 */
package app.data;

import sql.QueryFactory;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.payment.model.CardAdditionalInfo;
import app.payment.model.SavedCard;

import androidx.sqlite.db.SupportSQLiteStatement;
import converters.TypeConverters;

import com.google.gson.Gson;
import com.braronia.app.core.models.User;

import java.util.TreeMap;

import room.AppDatabase;
import androidx.room.RoomSQLiteQuery;

public class UserCardDao {
    /**
     * In the database form this is the AppDatabase that every query and write method casts to; the
     * view forms put the root view here, so calling those methods on a view-form instance throws
     * ClassCastException.
     */
    public final Object database;
    /**
     * The slot names fit the database form only; in the view forms each slot holds whichever view
     * its constructor assigns, so read the slots by constructor, not by name.
     */
    public final Object insertUserAdapter;
    public final Object insertCardAdapter;
    public final Object insertPaymentAdapter;
    /** The event card's expand button (the binding side of this merged class). */
    public Object expandImage;
    /**
     * Holds a TypeConverters instance in the database form, and the second view or the card form
     * in the view forms.
     */
    public final Object converters;
    /**
     * insertStatementA to insertStatementD hold the four EntityDeleteUpdateAdapters, indexes 0 to
     * 3, in the database form.
     */
    public final Object insertStatementA;
    public final Object insertStatementB;
    public final Object insertStatementC;
    public final Object insertStatementD;
    /**
     * The statement slots from here down hold UserUpdateStatements indexes 0 to 7 in an order that
     * does not follow their names; the database constructor gives the mapping.
     */
    public final Object deleteCardStatement;
    public final Object updateUserStatement;
    public final Object selectStatementA;
    public final Object selectStatementB;
    public final Object selectStatementC;
    public final Object selectStatementD;
    public final Object deleteItemStatement;
    public final Object deleteUserStatement;

    // The same slots can also hold the views of a layout instead of the database parts.
    public UserCardDao(ViewGroup rootView, TextView firstText, TextView secondText, View firstView,
            View secondView, View thirdView, Object extra, View fourthView, View fifthView, View sixthView,
            View seventhView, View eighthView, View ninthView, TextView thirdText, TextView fourthText,
            View tenthView, TextView fifthText) {
        // Layout form: seventeen arguments go into the slots in a fixed order, and the one typed
        // Object lands in insertStatementB.
        this.database = rootView;
        this.insertUserAdapter = firstText;
        this.insertCardAdapter = secondText;
        // expandImage is not final, so only this constructor sets it; it stays null in the other
        // two forms.
        this.expandImage = firstView;
        this.insertPaymentAdapter = tenthView;
        this.converters = secondView;
        this.insertStatementA = thirdView;
        this.insertStatementB = extra;
        this.insertStatementC = fourthView;
        this.insertStatementD = fifthView;
        this.deleteCardStatement = sixthView;
        this.updateUserStatement = seventhView;
        this.selectStatementA = eighthView;
        this.selectStatementB = ninthView;
        this.selectStatementC = thirdText;
        this.selectStatementD = fourthText;
        this.deleteItemStatement = fifthText;
        // Both delete slots hold fifthText, so either name reaches the same view.
        this.deleteUserStatement = fifthText;
    }

    /**
     * The ticket card form's views (viewbinding.FragmentTicketCardInfoBinding) in the slots its readers use
     * (TicketCardInfoCallbacks, TicketCardInfoClickListener, TicketCardInfoObserver).
     */
    protected UserCardDao(View root, View cardForm, TextView addressEdit, TextView postalCodeEdit, View saveCard,
            View billingAddress, View addressLine1, View addressZipcode) {
        // Only eight slots receive views; readers of this form must use exactly these slots, since
        // every other final slot is null.
        this.database = root;
        this.converters = cardForm;
        this.insertUserAdapter = addressEdit;
        this.insertCardAdapter = postalCodeEdit;
        this.insertStatementA = saveCard;
        this.updateUserStatement = billingAddress;
        this.insertStatementD = addressLine1;
        this.deleteUserStatement = addressZipcode;
        this.insertPaymentAdapter = null;
        this.insertStatementB = null;
        this.insertStatementC = null;
        this.deleteCardStatement = null;
        this.selectStatementA = null;
        this.selectStatementB = null;
        this.selectStatementC = null;
        this.selectStatementD = null;
        this.deleteItemStatement = null;
    }

    /**
     * Database form: builds eight statement holders and seven adapters, all tied to this database,
     * before any method can run.
     */
    public UserCardDao(AppDatabase database) {
        this.converters = new TypeConverters();
        this.database = database;
        // Index map used by the methods below: 1 for clearLocation, 2 for
        // updateUserAuthStatusCoroutine, 3 for deleteCardByUuid, 4 for deleteItem, 5 for
        // deleteItemByUuid, 6 for deleteCard, 7 for clearAppStateCoroutine.
        this.selectStatementA = new UserUpdateStatements(database, 0);
        this.selectStatementB = new UserUpdateStatements(database, 1);
        this.selectStatementC = new UserUpdateStatements(database, 2);
        this.selectStatementD = new UserUpdateStatements(database, 3);
        this.deleteItemStatement = new UserUpdateStatements(database, 4);
        this.deleteUserStatement = new UserUpdateStatements(database, 5);
        this.deleteCardStatement = new UserUpdateStatements(database, 6);
        this.updateUserStatement = new UserUpdateStatements(database, 7);
        // The adapters are built after converters and database are assigned, so both fields are
        // already set when each adapter receives this DAO.
        this.insertCardAdapter = new EntityInsertAdapters(this, database, 1);
        this.insertPaymentAdapter = new EntityInsertAdapters(this, database, 2);
        this.insertUserAdapter = new EntityInsertAdapters(this, database, 0);
        this.insertStatementA = new EntityDeleteUpdateAdapters(this, database, 0);
        this.insertStatementB = new EntityDeleteUpdateAdapters(this, database, 1);
        this.insertStatementC = new EntityDeleteUpdateAdapters(this, database, 2);
        this.insertStatementD = new EntityDeleteUpdateAdapters(this, database, 3);
    }

    /**
     * Runs holder 6 with the uuid as its only argument; like every write here, it binds, executes
     * in a transaction and releases the statement through execute.
     */
    public final void deleteCard(String userUuid) {
        execute(this.deleteCardStatement, userUuid);
    }

    /**
     * Runs holder 4 with the uuid as its only bound argument.
     */
    public final void deleteItem(String userUuid) {
        execute(this.deleteItemStatement, userUuid);
    }

    /**
     * Runs holder 5 with the uuid as its only bound argument.
     */
    public final void deleteItemByUuid(String uuid) {
        execute(this.deleteUserStatement, uuid);
    }

    /**
     * Looks up one saved card by id and returns null when no row matches; each
     * getColumnIndexOrThrow call throws if the table lacks that column, before any row is read.
     */
    public final SavedCard findCardById(String id) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The id is the query's only argument, bound at position 1 below.
        RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * FROM cards WHERE id=? LIMIT 1");
        query.bindString(1, id);
        AppDatabase database = (AppDatabase) this.database;
        // Throws when called on the main thread, unless the database allows main-thread queries.
        database.assertNotMainThread();
        Cursor cursor = ViewBindings.query(database, query);
        SavedCard savedCard = null;
        try {
            int merchantUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchant_uuid");
            int merchantPubKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchant_pub_key");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int first6Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first6");
            int expirationDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expirationDate");
            int tokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "token");
            int last4Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last4");
            int addressZipIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "address_zip");
            int cardTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cardType");
            int additionalInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "additionalInfo");
            int userUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_uuid");
            // Only the first row is mapped; with LIMIT 1 there is at most one.
            if (cursor.moveToFirst()) {
                savedCard = new SavedCard(0);
                savedCard.setMerchantUuid(cursor.isNull(merchantUuidIndex) ? null : cursor.getString(merchantUuidIndex));
                savedCard.setMerchantPubKey(cursor.isNull(merchantPubKeyIndex) ? null : cursor.getString(merchantPubKeyIndex));
                // id is read without a null check, unlike the other text columns.
                savedCard.setId(cursor.getString(idIndex));
                savedCard.setFirst6(cursor.isNull(first6Index) ? null : cursor.getString(first6Index));
                savedCard.setExpirationDate(cursor.isNull(expirationDateIndex) ? null : cursor.getString(expirationDateIndex));
                savedCard.setToken(cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex));
                savedCard.setLast4(cursor.isNull(last4Index) ? null : cursor.getString(last4Index));
                savedCard.setAddressZip(cursor.isNull(addressZipIndex) ? null : cursor.getString(addressZipIndex));
                savedCard.setCardType(cursor.isNull(cardTypeIndex) ? null : cursor.getString(cardTypeIndex));
                String additionalInfo = cursor.isNull(additionalInfoIndex) ? null : cursor.getString(additionalInfoIndex);
                // additionalInfo is stored as JSON text and parsed with Gson. SQL NULL gives null,
                // while malformed text makes Gson throw; the finally block still closes the cursor
                // and releases the query.
                savedCard.setAdditionalInfo(additionalInfo == null ? null : new Gson().fromJson(additionalInfo, CardAdditionalInfo.class));
                // The user_uuid column goes into extraData rather than through a named setter.
                savedCard.extraData = cursor.isNull(userUuidIndex) ? null : cursor.getString(userUuidIndex);
            }
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the query released on every path.
            return savedCard;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the first user whose active flag equals the argument, or null. The query has no
     * ORDER BY, so with several matching rows the one returned is whichever row SQLite yields
     * first.
     */
    public final User getActiveUser(boolean active) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * from user where active=? LIMIT 1");
        // The flag is bound as a number: true binds 1 and false binds 0.
        query.bindLong(1, active ? 1L : 0L);
        AppDatabase database = (AppDatabase) this.database;
        database.assertNotMainThread();
        Cursor cursor = ViewBindings.query(database, query);
        User user = null;
        try {
            // These column lookups must stay in step with findUserByUuid's, since both map rows
            // the same way; a renamed column throws here before any row is read.
            int defaultUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "default_user");
            int activeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int useBiometricIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "use_biometric");
            int apiTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "api_token");
            int fcmTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fcmToken");
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int clUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "clUuid");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int phoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int emailVerifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isEmailVerified");
            int phoneVerifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPhoneVerified");
            int blockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked");
            int requestDeletionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "request_deletion");
            int fbidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fbid");
            int pointCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "point_count");
            int groupMerchantIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "group_merchant");
            int birthdayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            int discountsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "discounts");
            int discountedItemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "discountedItems");
            if (cursor.moveToFirst()) {
                // The three flags are read as ints, and any nonzero value becomes true.
                User loaded = new User(cursor.getInt(defaultUserIndex) != 0, cursor.getInt(activeIndex) != 0, cursor.getInt(useBiometricIndex) != 0, cursor.isNull(apiTokenIndex) ? null : cursor.getString(apiTokenIndex), cursor.isNull(fcmTokenIndex) ? null : cursor.getString(fcmTokenIndex));
                loaded.setUuid(cursor.getString(uuidIndex));
                loaded.setClUuid(cursor.isNull(clUuidIndex) ? null : cursor.getString(clUuidIndex));
                loaded.setFullName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                loaded.setFirstName(cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex));
                loaded.setLastName(cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex));
                loaded.setEmail(cursor.getString(emailIndex));
                loaded.setPhone(cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex));
                // Nullable flags keep three states: SQL NULL stays null, 0 becomes false, and any
                // other number, say 2, becomes true.
                Integer emailVerified = cursor.isNull(emailVerifiedIndex) ? null : Integer.valueOf(cursor.getInt(emailVerifiedIndex));
                loaded.setEmailVerified(emailVerified == null ? null : Boolean.valueOf(emailVerified.intValue() != 0));
                Integer phoneVerified = cursor.isNull(phoneVerifiedIndex) ? null : Integer.valueOf(cursor.getInt(phoneVerifiedIndex));
                loaded.setPhoneVerified(phoneVerified == null ? null : Boolean.valueOf(phoneVerified.intValue() != 0));
                // is_blocked stays an Integer instead of becoming a Boolean.
                loaded.setBlocked(cursor.isNull(blockedIndex) ? null : Integer.valueOf(cursor.getInt(blockedIndex)));
                Integer requestDeletion = cursor.isNull(requestDeletionIndex) ? null : Integer.valueOf(cursor.getInt(requestDeletionIndex));
                loaded.setRequestDeletion(requestDeletion == null ? null : Boolean.valueOf(requestDeletion.intValue() != 0));
                loaded.setFbid(cursor.isNull(fbidIndex) ? null : cursor.getString(fbidIndex));
                loaded.setPointCount(cursor.isNull(pointCountIndex) ? null : Integer.valueOf(cursor.getInt(pointCountIndex)));
                loaded.setGroupMerchant(cursor.isNull(groupMerchantIndex) ? null : cursor.getString(groupMerchantIndex));
                loaded.setBirthDay(cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex));
                // discounts and discountedItems are text columns turned into objects by
                // TypeConverters' static methods, which receive null when the column is NULL.
                loaded.setDiscounts(TypeConverters.toDiscounts(cursor.isNull(discountsIndex) ? null : cursor.getString(discountsIndex)));
                loaded.setDiscountedItems(TypeConverters.toDiscountedItems(cursor.isNull(discountedItemsIndex) ? null : cursor.getString(discountedItemsIndex)));
                user = loaded;
            }
            return user;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same mapping as getActiveUser, but selected by uuid; it returns null when no user has that
     * uuid, and getBiometricUsers passes that null into its list.
     */
    public final User findUserByUuid(String uuid) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * from user where uuid=? LIMIT 1");
        query.bindString(1, uuid);
        AppDatabase database = (AppDatabase) this.database;
        database.assertNotMainThread();
        Cursor cursor = ViewBindings.query(database, query);
        User user = null;
        try {
            int defaultUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "default_user");
            int activeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int useBiometricIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "use_biometric");
            int apiTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "api_token");
            int fcmTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fcmToken");
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int clUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "clUuid");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int phoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int emailVerifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isEmailVerified");
            int phoneVerifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPhoneVerified");
            int blockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked");
            int requestDeletionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "request_deletion");
            int fbidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fbid");
            int pointCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "point_count");
            int groupMerchantIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "group_merchant");
            int birthdayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            int discountsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "discounts");
            int discountedItemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "discountedItems");
            if (cursor.moveToFirst()) {
                User loaded = new User(cursor.getInt(defaultUserIndex) != 0, cursor.getInt(activeIndex) != 0, cursor.getInt(useBiometricIndex) != 0, cursor.isNull(apiTokenIndex) ? null : cursor.getString(apiTokenIndex), cursor.isNull(fcmTokenIndex) ? null : cursor.getString(fcmTokenIndex));
                loaded.setUuid(cursor.getString(uuidIndex));
                loaded.setClUuid(cursor.isNull(clUuidIndex) ? null : cursor.getString(clUuidIndex));
                loaded.setFullName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                loaded.setFirstName(cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex));
                loaded.setLastName(cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex));
                loaded.setEmail(cursor.getString(emailIndex));
                loaded.setPhone(cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex));
                Integer emailVerified = cursor.isNull(emailVerifiedIndex) ? null : Integer.valueOf(cursor.getInt(emailVerifiedIndex));
                loaded.setEmailVerified(emailVerified == null ? null : Boolean.valueOf(emailVerified.intValue() != 0));
                Integer phoneVerified = cursor.isNull(phoneVerifiedIndex) ? null : Integer.valueOf(cursor.getInt(phoneVerifiedIndex));
                loaded.setPhoneVerified(phoneVerified == null ? null : Boolean.valueOf(phoneVerified.intValue() != 0));
                loaded.setBlocked(cursor.isNull(blockedIndex) ? null : Integer.valueOf(cursor.getInt(blockedIndex)));
                Integer requestDeletion = cursor.isNull(requestDeletionIndex) ? null : Integer.valueOf(cursor.getInt(requestDeletionIndex));
                loaded.setRequestDeletion(requestDeletion == null ? null : Boolean.valueOf(requestDeletion.intValue() != 0));
                loaded.setFbid(cursor.isNull(fbidIndex) ? null : cursor.getString(fbidIndex));
                loaded.setPointCount(cursor.isNull(pointCountIndex) ? null : Integer.valueOf(cursor.getInt(pointCountIndex)));
                loaded.setGroupMerchant(cursor.isNull(groupMerchantIndex) ? null : cursor.getString(groupMerchantIndex));
                loaded.setBirthDay(cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex));
                loaded.setDiscounts(TypeConverters.toDiscounts(cursor.isNull(discountsIndex) ? null : cursor.getString(discountsIndex)));
                loaded.setDiscountedItems(TypeConverters.toDiscountedItems(cursor.isNull(discountedItemsIndex) ? null : cursor.getString(discountedItemsIndex)));
                user = loaded;
            }
            return user;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Runs one of this DAO's update or delete statements with its arguments bound in order, in a transaction. */
    private void execute(Object statementHolder, Object... args) {
        AppDatabase database = (AppDatabase) this.database;
        database.assertNotMainThread();
        // The holder's c() gives the statement to bind, and p() takes it back; each is called once
        // per run.
        androidx.appcompat.view.menu.d_2 statement = (androidx.appcompat.view.menu.d_2) statementHolder;
        SupportSQLiteStatement acquire = statement.c();
        // Arguments bind at positions 1, 2, 3 in the order given, so each caller's order must
        // match the statement's placeholders; clearLocation passes fcmToken before uuid for this
        // reason.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // null binds SQL NULL, a Boolean binds 1 or 0, and anything else is cast to String, so
            // another type such as an Integer throws ClassCastException before the transaction
            // starts.
            if (arg == null) acquire.bindNull(i + 1);
            else if (arg instanceof Boolean) acquire.bindLong(i + 1, ((Boolean) arg) ? 1L : 0L);
            else acquire.bindString(i + 1, (String) arg);
        }
        try {
            // setTransactionSuccessful is reached only when executeUpdateDelete returns, so a
            // failing statement makes endTransaction roll the change back, and the exception still
            // reaches the caller.
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back even when the transaction throws.
            statement.p(acquire);
        }
    }

    /** Removes the user with this uuid from the device ("DELETE from user where uuid=?"). */
    public final void deleteCardByUuid(String uuid) {
        // Runs holder 3 with the uuid as its only argument.
        execute(this.selectStatementD, uuid);
    }

    /** Sets every user on the device active or not, with this token and push token ("UPDATE user SET active=?, api_token=?, fcmToken=?"). */
    public final void clearAppStateCoroutine(boolean active, String apiToken, String fcmToken) {
        // Three arguments in placeholder order: the Boolean binds as 1 or 0, and a null token
        // binds SQL NULL.
        execute(this.updateUserStatement, active, apiToken, fcmToken);
    }

    /** Marks the user with this uuid signed in or out ("UPDATE user SET active=? WHERE uuid=?"). */
    public final void updateUserAuthStatusCoroutine(boolean active, String uuid) {
        // The Boolean comes first, then the uuid, matching the placeholder order of holder 2.
        execute(this.selectStatementC, active, uuid);
    }

    /** Keeps the push (FCM) token of the user with this uuid ("UPDATE user SET fcmToken=? WHERE uuid=?"). */
    public final void clearLocation(String uuid, String fcmToken) {
        // Arguments are passed fcmToken first, reversing the method's parameter order, to match
        // the placeholders.
        execute(this.selectStatementB, fcmToken, uuid);
    }

    // The users kept for biometric sign-in, the default one first (BiometricLoginViewModel reads it; the query's code is
    // not in the sources, BiometricUserLambda has its SQL): read again whenever the user table changes.
    public androidx.lifecycle.LiveData getBiometricUsers() {
        AppDatabase database = (AppDatabase) this.database;
        // createLiveData reruns the callable whenever the user table is invalidated while the
        // LiveData is observed; false means the callable does not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"user"}, false, () -> {
            // The default user sorts first because default_user DESC puts 1 ahead of 0.
            RoomSQLiteQuery query = QueryFactory.acquire(0, "SELECT uuid from user where use_biometric='1' ORDER BY default_user DESC");
            java.util.List<String> uuids = new java.util.ArrayList<>();
            Cursor cursor = ViewBindings.query(database, query);
            try {
                while (cursor.moveToNext()) uuids.add(cursor.getString(0));
            } finally {
                // The uuid cursor is closed and its query released before any user lookup runs.
                cursor.close();
                query.release();
            }
            java.util.List<User> users = new java.util.ArrayList<>();
            // Each uuid costs a second query through findUserByUuid; if that user row is deleted
            // between the two queries, its entry in the list is null.
            for (String uuid : uuids) users.add(findUserByUuid(uuid));
            return users;
        });
    }
}
