/*
 * Counts rows of the local user table whose email equals the captured one and completes with a
 * Boolean. create copies the captured repository and email into a fresh instance, and invoke runs
 * that instance at once and returns its result directly.
 */
package app.repository;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.UserCardDao;
import app.data.ViewBindings;
import sql.QueryFactory;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.TreeMap;

public final class EmailExistsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String email;

    public final UserRepository owner;

    public EmailExistsCoroutine(UserRepository owner, String email, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.email = email;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UserRepository owner = this.owner;
        String email = this.email;
        return new EmailExistsCoroutine(owner, email, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmailExistsCoroutine coroutine = (EmailExistsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        UserCardDao userDao = this.owner.userDao;
        userDao.getClass();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // Pooled query with one bind slot; SQLite parameters are 1-based, hence index 1 below.
        RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT COUNT(*) from user where email=?");
        query.bindString(1, this.email);
        Object database = userDao.database;
        RoomDatabase db = (RoomDatabase) database;
        // Room's check that no suspending transaction is active before this blocking read.
        db.assertNotSuspendingTransaction();
        Cursor cursor = ViewBindings.query(db, query);
        int count;
        try {
            // An empty cursor counts as 0, so the method then yields true; a count of 2 yields
            // false.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closing the cursor and releasing the query back to Room's pool happen even if
            // reading throws.
            cursor.close();
            query.release();
        }
        // true when no stored user has this email
        return count == 0;
    }
}
