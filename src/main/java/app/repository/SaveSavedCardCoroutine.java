/*
 * Stores one SavedCard through the user DAO's insertPaymentAdapter in a Room transaction; create
 * binds the repository and card to a new instance per launch, and invoke runs it synchronously and
 * returns Unit.
 */
package app.repository;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.data.UserCardDao;
import app.payment.model.SavedCard;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSavedCardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedCard savedCard;

    public final UserRepository owner;

    public SaveSavedCardCoroutine(UserRepository owner, SavedCard savedCard, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.savedCard = savedCard;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UserRepository owner = this.owner;
        SavedCard savedCard = this.savedCard;
        return new SaveSavedCardCoroutine(owner, savedCard, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSavedCardCoroutine coroutine = (SaveSavedCardCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The DAO and its database are read from the repository each run, not captured at
        // creation.
        UserCardDao userDao = this.owner.userDao;
        SavedCard savedCard = this.savedCard;
        Object database = userDao.database;
        RoomDatabase db = (RoomDatabase) database;
        // Checks that no suspending Room transaction is active before using the blocking begin and
        // end transaction calls.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) userDao.insertPaymentAdapter).insert(savedCard);
            ((RoomDatabase) database).setTransactionSuccessful();
            // The return leaves through finally, where endTransaction commits because the success
            // flag was set.
            return Unit.INSTANCE;
        } finally {
            // If the insert throws, the flag stays unset, endTransaction rolls back, and the
            // exception reaches the caller.
            db.endTransaction();
        }
    }
}
