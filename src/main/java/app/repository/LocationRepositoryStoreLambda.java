/*
 * Suspendable block that replaces the stored locations with a captured list. It first runs the
 * deleteLocations statement and then inserts every element of the list through the insertLocation
 * adapter, each step in its own Room transaction. If the insert throws, the delete has already
 * been committed. It returns Unit without suspending.
 */
package app.repository;

import java.util.ArrayList;
import androidx.appcompat.view.menu.d_2;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.LocationMenuDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

public final class LocationRepositoryStoreLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreRepository repository;
    public final ArrayList locations;

    public LocationRepositoryStoreLambda(StoreRepository storeRepository, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.repository = storeRepository;
        this.locations = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationRepositoryStoreLambda(this.repository, this.locations, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationRepositoryStoreLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        StoreRepository storeRepository = this.repository;
        // drop all stored locations
        LocationMenuDao locationDao = storeRepository.database;
        Object db = locationDao.database;
        ((RoomDatabase) db).assertNotSuspendingTransaction();
        // The delete statement binds no parameters before it runs.
        d_2 deleteStatement = (d_2) locationDao.deleteLocations;
        SupportSQLiteStatement statement = deleteStatement.c();
        try {
            ((RoomDatabase) db).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) db).endTransaction();
            }
        } finally {
            // p is called with the statement in the outer finally even if the delete or its
            // transaction throws.
            deleteStatement.p(statement);
        }
        // insert the new list in one transaction
        ArrayList locations = this.locations;
        LocationMenuDao locationDao1 = storeRepository.database;
        RoomDatabase roomDatabase = (RoomDatabase) locationDao1.database;
        // The assert and beginTransaction sit outside the try, so endTransaction in the finally
        // only runs for a transaction that was actually begun.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter) locationDao1.insertLocation).insert(locations);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
