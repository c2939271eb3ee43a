/*
 * Suspendable block that runs two database updates in turn for a captured checkout option: first
 * the setMenuCurrentForLocation statement with parameters 0 and 1, then the setMenuCurrent
 * statement with 1 and the option's UUID. Each update runs in its own Room transaction, so if the
 * second fails the first stays committed. The block returns Unit and never suspends.
 */
package app.repository;

import androidx.appcompat.view.menu.d_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.LocationMenuDao;
import app.model.CheckoutOption;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

public final class LocationRepositoryClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreRepository repository;
    public final CheckoutOption option;

    public LocationRepositoryClearLambda(StoreRepository storeRepository, CheckoutOption checkoutOption, Continuation continuation) {
        super(2, continuation);
        this.repository = storeRepository;
        this.option = checkoutOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationRepositoryClearLambda(this.repository, this.option, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationRepositoryClearLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        StoreRepository storeRepository = this.repository;
        // clear the current flag on every location
        LocationMenuDao locationDao = storeRepository.database;
        Object db = locationDao.database;
        ((RoomDatabase) db).assertNotSuspendingTransaction();
        d_2 clearStatement = (d_2) locationDao.setMenuCurrentForLocation;
        SupportSQLiteStatement statement = clearStatement.c();
        // Parameter 1 gets 0 and parameter 2 gets 1; isCurrent holds that 1 so the second
        // statement below binds the same value.
        statement.bindLong(1, 0);
        long isCurrent = 1;
        statement.bindLong(2, isCurrent);
        try {
            ((RoomDatabase) db).beginTransaction();
            try {
                // setTransactionSuccessful is reached only if the update returns normally;
                // otherwise endTransaction rolls the update back.
                statement.executeUpdateDelete();
                ((RoomDatabase) db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) db).endTransaction();
            }
        } finally {
            // The outer finally calls p with the statement after endTransaction, whether the
            // transaction committed or threw.
            clearStatement.p(statement);
        }
        // mark the chosen location as current
        String uuid = this.option.getUuid();
        // The second statement is prepared only after the first transaction has fully ended, so
        // the two updates never share a transaction.
        LocationMenuDao locationDao1 = storeRepository.database;
        Object db1 = locationDao1.database;
        ((RoomDatabase) db1).assertNotSuspendingTransaction();
        d_2 setStatement = (d_2) locationDao1.setMenuCurrent;
        SupportSQLiteStatement statement1 = setStatement.c();
        statement1.bindLong(1, isCurrent);
        statement1.bindString(2, uuid);
        try {
            ((RoomDatabase) db1).beginTransaction();
            try {
                statement1.executeUpdateDelete();
                ((RoomDatabase) db1).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) db1).endTransaction();
            }
        } finally {
            // Same pattern as the first update: p gets the statement back even if
            // executeUpdateDelete throws.
            setStatement.p(statement1);
        }
        return Unit.INSTANCE;
    }
}
