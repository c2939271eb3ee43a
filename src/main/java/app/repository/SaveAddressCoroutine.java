/*
 * Writes one Address through the user DAO's insertCardAdapter inside a Room transaction; create
 * copies the repository and address into a fresh instance, and invoke runs it synchronously and
 * always returns Unit.
 */
package app.repository;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.data.UserCardDao;
import coroutines.CoroutineUtils;
import com.braronia.app.core.models.Address;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Address address;

    public final UserRepository owner;

    public SaveAddressCoroutine(UserRepository owner, Address address, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.address = address;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UserRepository owner = this.owner;
        Address address = this.address;
        return new SaveAddressCoroutine(owner, address, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveAddressCoroutine coroutine = (SaveAddressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        UserCardDao userDao = this.owner.userDao;
        Address address = this.address;
        Object database = userDao.database;
        RoomDatabase db = (RoomDatabase) database;
        // Room's check that no suspending transaction is active before this blocking transaction
        // work.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        // beginTransaction comes after the check, so a refused call leaves no open transaction.
        try {
            ((EntityInsertionAdapter) userDao.insertCardAdapter).insert(address);
            ((RoomDatabase) database).setTransactionSuccessful();
            // Returning from try still runs finally, so endTransaction sees the success flag and
            // commits.
            return Unit.INSTANCE;
        } finally {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back before the exception propagates.
            db.endTransaction();
        }
    }
}
