/*
 * Replaces the stored addresses of one user: deleteItem runs with the user ID first, then every
 * address in the list is stamped with that ID and the list is inserted through insertCardAdapter
 * in a transaction. invoke runs the body synchronously and returns Unit.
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

import java.util.ArrayList;
import java.util.Iterator;

public final class SaveAddressesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList addresses;

    public final String userId;

    public final UserRepository owner;

    public SaveAddressesCoroutine(UserRepository owner, String userId, ArrayList addresses, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.userId = userId;
        this.addresses = addresses;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UserRepository owner = this.owner;
        String userId = this.userId;
        ArrayList addresses = this.addresses;
        return new SaveAddressesCoroutine(owner, userId, addresses, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveAddressesCoroutine coroutine = (SaveAddressesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        UserRepository owner = this.owner;
        UserCardDao userDao = owner.userDao;
        String userId = this.userId;
        // This delete is outside the transaction below, so a failing insert leaves the deletion in
        // place.
        userDao.deleteItem(userId);
        ArrayList addresses = this.addresses;
        // An empty list still runs deleteItem, then inserts nothing.
        Iterator iterator = addresses.iterator();
        // setUserId changes the very Address objects the caller passed in; e.g. an address
        // carrying another ID is saved under userId.
        while (iterator.hasNext()) {
            ((Address) iterator.next()).setUserId(userId);
        }
        UserCardDao userDao2 = owner.userDao;
        Object database = userDao2.database;
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) userDao2.insertCardAdapter).insert(addresses);
            ((RoomDatabase) database).setTransactionSuccessful();
            // finally still runs after this return, so endTransaction commits because the success
            // flag was set.
            return Unit.INSTANCE;
        } finally {
            // On an insert failure the flag is unset and endTransaction rolls back every address
            // in the batch.
            db.endTransaction();
        }
    }
}
