/*
 * Reads the single user row marked for biometric sign-in from Room and builds a User from it, or
 * returns null when no row matches. The body opens a cursor, finds every column by name, copies
 * the first row into a User, and converts the two discount columns through TypeConverters.
 */
package app.repository;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import converters.TypeConverters;
import app.data.UserCardDao;
import app.data.ViewBindings;
import sql.QueryFactory;
import androidx.room.util.CursorUtil;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.TreeMap;

public final class BiometricUserLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserRepository userRepository;

    public BiometricUserLambda(UserRepository userRepository, Continuation continuation) {
        super(2, continuation);
        this.userRepository = userRepository;
    }

    /**
     * Makes a fresh coroutine for the same repository; the value argument is ignored because this
     * body takes no input.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BiometricUserLambda(this.userRepository, continuation);
    }

    /**
     * Builds a new instance for the given completion and runs its body at once with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BiometricUserLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here before any database work starts.
        ResultKt.throwOnFailure(result);
        UserCardDao userCardDao = this.userRepository.userDao;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The query has no bind arguments, hence 0 slots. ORDER BY default_user DESC puts a row
        // with default_user 1 ahead of rows with 0, and LIMIT 1 keeps only that row.
        RoomSQLiteQuery acquire = QueryFactory.acquire(0, "SELECT * from user where use_biometric='1' ORDER BY default_user DESC LIMIT 1");
        RoomDatabase roomDatabase = (RoomDatabase) userCardDao.database;
        // Room check that rejects this blocking read when it runs inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = ViewBindings.query(roomDatabase, acquire);
        try {
            // Columns are found by name, so the table's column order does not matter; a missing
            // column throws IllegalArgumentException.
            int defaultUserColumn = CursorUtil.getColumnIndexOrThrow(query, "default_user");
            int activeColumn = CursorUtil.getColumnIndexOrThrow(query, "active");
            int useBiometricColumn = CursorUtil.getColumnIndexOrThrow(query, "use_biometric");
            int apiTokenColumn = CursorUtil.getColumnIndexOrThrow(query, "api_token");
            int fcmTokenColumn = CursorUtil.getColumnIndexOrThrow(query, "fcmToken");
            int uuidColumn = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int clUuidColumn = CursorUtil.getColumnIndexOrThrow(query, "clUuid");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(query, "name");
            int firstNameColumn = CursorUtil.getColumnIndexOrThrow(query, "first_name");
            int lastNameColumn = CursorUtil.getColumnIndexOrThrow(query, "last_name");
            int emailColumn = CursorUtil.getColumnIndexOrThrow(query, "email");
            int phoneColumn = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int emailVerifiedColumn = CursorUtil.getColumnIndexOrThrow(query, "isEmailVerified");
            int phoneVerifiedColumn = CursorUtil.getColumnIndexOrThrow(query, "isPhoneVerified");
            int blockedColumn = CursorUtil.getColumnIndexOrThrow(query, "is_blocked");
            int requestDeletionColumn = CursorUtil.getColumnIndexOrThrow(query, "request_deletion");
            int fbidColumn = CursorUtil.getColumnIndexOrThrow(query, "fbid");
            int pointCountColumn = CursorUtil.getColumnIndexOrThrow(query, "point_count");
            int groupMerchantColumn = CursorUtil.getColumnIndexOrThrow(query, "group_merchant");
            int birthdayColumn = CursorUtil.getColumnIndexOrThrow(query, "birthday");
            int discountsColumn = CursorUtil.getColumnIndexOrThrow(query, "discounts");
            int discountedItemsColumn = CursorUtil.getColumnIndexOrThrow(query, "discountedItems");
            // Stays null when the cursor has no row, and that null is the result.
            ApiUser apiUser = null;
            if (query.moveToFirst()) {
                // Integer flags become booleans by testing for non-zero: 0 gives false, and 1 or
                // any other value gives true.
                boolean isDefault = query.getInt(defaultUserColumn) != 0;
                boolean isActive = query.getInt(activeColumn) != 0;
                boolean useBiometric = query.getInt(useBiometricColumn) != 0;
                // Nullable columns are checked with isNull first, so SQL NULL becomes Java null
                // rather than an empty or zero value.
                String apiToken = query.isNull(apiTokenColumn) ? null : query.getString(apiTokenColumn);
                String fcmToken = query.isNull(fcmTokenColumn) ? null : query.getString(fcmTokenColumn);
                User user = new User(isDefault, isActive, useBiometric, apiToken, fcmToken);
                user.setUuid(query.getString(uuidColumn));
                user.setClUuid(query.isNull(clUuidColumn) ? null : query.getString(clUuidColumn));
                user.setFullName(query.isNull(nameColumn) ? null : query.getString(nameColumn));
                user.setFirstName(query.isNull(firstNameColumn) ? null : query.getString(firstNameColumn));
                user.setLastName(query.isNull(lastNameColumn) ? null : query.getString(lastNameColumn));
                user.setEmail(query.getString(emailColumn));
                user.setPhone(query.isNull(phoneColumn) ? null : query.getString(phoneColumn));
                // The verified flags have three states: NULL stays null, 0 becomes false, and any
                // other integer becomes true.
                user.setEmailVerified(query.isNull(emailVerifiedColumn) ? null : Boolean.valueOf(query.getInt(emailVerifiedColumn) != 0));
                user.setPhoneVerified(query.isNull(phoneVerifiedColumn) ? null : Boolean.valueOf(query.getInt(phoneVerifiedColumn) != 0));
                // is_blocked is kept as an Integer, so a stored 2 reaches the User as 2, not as
                // true.
                user.setBlocked(query.isNull(blockedColumn) ? null : Integer.valueOf(query.getInt(blockedColumn)));
                user.setRequestDeletion(query.isNull(requestDeletionColumn) ? null : Boolean.valueOf(query.getInt(requestDeletionColumn) != 0));
                user.setFbid(query.isNull(fbidColumn) ? null : query.getString(fbidColumn));
                user.setPointCount(query.isNull(pointCountColumn) ? null : Integer.valueOf(query.getInt(pointCountColumn)));
                user.setGroupMerchant(query.isNull(groupMerchantColumn) ? null : query.getString(groupMerchantColumn));
                user.setBirthDay(query.isNull(birthdayColumn) ? null : query.getString(birthdayColumn));
                String discounts = query.isNull(discountsColumn) ? null : query.getString(discountsColumn);
                // getClass on the converters field throws NullPointerException if it is null,
                // before the static conversion runs.
                userCardDao.converters.getClass();
                user.setDiscounts(TypeConverters.toDiscounts(discounts));
                String discountedItems = query.isNull(discountedItemsColumn) ? null : query.getString(discountedItemsColumn);
                userCardDao.converters.getClass();
                user.setDiscountedItems(TypeConverters.toDiscountedItems(discountedItems));
                apiUser = user;
            }
            return apiUser;
        } finally {
            // Cursor close and query release run even if mapping throws, so the pooled query can
            // be reused.
            query.close();
            acquire.release();
        }
    }
}
