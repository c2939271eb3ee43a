/*
 * Reads the newest broadcast timestamp through Room and returns it as a boxed Long. An empty
 * broadcasts table gives 0.
 */
package app.repository;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.DaoProvider;
import app.data.ViewBindings;
import sql.QueryFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.TreeMap;

public final class LatestBroadcastLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserRepository userRepository;

    public LatestBroadcastLambda(UserRepository userRepository, Continuation continuation) {
        super(2, continuation);
        this.userRepository = userRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LatestBroadcastLambda(this.userRepository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LatestBroadcastLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DaoProvider daoProvider = this.userRepository.cardDao;
        // Throws NullPointerException at once if cardDao is null, before a query is taken from the
        // pool.
        daoProvider.getClass();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // Only timestamp is selected, so it is column 0. DESC with LIMIT 1 gives the largest
        // value.
        RoomSQLiteQuery acquire = QueryFactory.acquire(0, "SELECT timestamp FROM broadcasts ORDER BY timestamp DESC LIMIT 1");
        RoomDatabase roomDatabase = (RoomDatabase) daoProvider.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = ViewBindings.query(roomDatabase, acquire);
        try {
            // moveToFirst is false on an empty table, so 0L comes back instead of a read from a
            // missing row.
            return Boxing.boxLong(query.moveToFirst() ? query.getLong(0) : 0L);
        } finally {
            // Runs even when the read throws, so the cursor is closed and the pooled query is
            // given back.
            query.close();
            acquire.release();
        }
    }
}
