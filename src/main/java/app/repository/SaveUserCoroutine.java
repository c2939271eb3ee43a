/*
 * Persists one User row through insertUserAdapter in a single Room transaction; create makes a
 * fresh instance per launch from the captured repository and user, and invoke runs the body
 * immediately and hands back Unit.
 */
package app.repository;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.data.UserCardDao;
import coroutines.CoroutineUtils;
import com.braronia.app.core.models.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final User user;

    public final UserRepository owner;

    public SaveUserCoroutine(UserRepository owner, User user, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UserRepository owner = this.owner;
        User user = this.user;
        return new SaveUserCoroutine(owner, user, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveUserCoroutine coroutine = (SaveUserCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        UserCardDao userDao = this.owner.userDao;
        User user = this.user;
        Object database = userDao.database;
        RoomDatabase db = (RoomDatabase) database;
        // Room's check against mixing this blocking transaction with an active suspending one.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        // Only the one insert is inside the transaction, so it commits or rolls back alone.
        try {
            ((EntityInsertionAdapter) userDao.insertUserAdapter).insert(user);
            ((RoomDatabase) database).setTransactionSuccessful();
            // finally runs after this return, so endTransaction commits the insert.
            return Unit.INSTANCE;
        } finally {
            // Reached with the flag unset when insert throws, which rolls the insert back before
            // the exception propagates.
            db.endTransaction();
        }
    }
}
