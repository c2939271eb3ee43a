/*
 * Replaces the stored menus for one key with a fresh list: it loads the stored CheckoutOption rows
 * via findMenusByLocation, gathers the UUIDs of stored rows that have no match in the new list,
 * deletes those in one statement, then inserts the whole new list. The delete and the insert each
 * run in their own transaction, so a failing insert leaves the deletions committed. invoke runs
 * the body synchronously and returns Unit.
 */
package app.repository;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.LocationMenuDao;
import androidx.room.util.StringUtil;
import logging.AppLogger;
import app.model.CheckoutOption;
import coroutines.CoroutineUtils;
import text.LayoutInflaters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;

    public final String menuUuid;

    public final StoreRepository repository;

    public MenuSyncCoroutine(StoreRepository repository, String menuUuid, ArrayList items, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.menuUuid = menuUuid;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        StoreRepository repository = this.repository;
        String menuUuid = this.menuUuid;
        ArrayList items = this.items;
        return new MenuSyncCoroutine(repository, menuUuid, items, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MenuSyncCoroutine coroutine = (MenuSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        StoreRepository repository = this.repository;
        // Stored rows for menuUuid; each is checked against every new item, an O(stored × new)
        // scan.
        ArrayList list = repository.database.findMenusByLocation(this.menuUuid);
        ArrayList staleIds = new ArrayList();
        Iterator iterator = list.iterator();
        ArrayList items = this.items;
        while (iterator.hasNext()) {
            CheckoutOption option = (CheckoutOption) iterator.next();
            Iterator itemIterator = items.iterator();
            Object match;
            // Linear search of the new list: match ends as the item whose UUID equals the stored
            // one, or null when the iterator runs out; areEqual treats two null UUIDs as equal.
            do {
                if (!itemIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = itemIterator.next();
            } while (!Intrinsics.areEqual(((CheckoutOption) match).getUuid(), option.getUuid()));
            // Example: stored A, B, C and new B, D give staleIds [A, C].
            if (match == null) {
                staleIds.add(option.getUuid());
            }
        }
        AppLogger.INSTANCE.info(LayoutInflaters.concat("deleteIds ", staleIds.size()));
        boolean hasStale = !staleIds.isEmpty();
        LocationMenuDao menuDao = repository.database;
        // With no stale IDs the DELETE is skipped entirely, but the insert below still runs.
        if (hasStale) {
            Object database = menuDao.database;
            RoomDatabase db = (RoomDatabase) database;
            db.assertNotSuspendingTransaction();
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE from menus WHERE uuid IN (");
            // Writes one comma-separated ? per ID, e.g. two IDs give IN (?,?).
            StringUtil.appendPlaceholders(builder, staleIds.size());
            SupportSQLiteStatement statement = db.compileStatement(builder.append(")").toString());
            // Bind positions are 1-based, so A binds at 1 and C at 2.
            int i = 1;
            for (String id : (ArrayList<String>) staleIds) {
                statement.bindString(i, id);
                i++;
            }
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the deletion back.
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        Object database2 = menuDao.database;
        RoomDatabase db2 = (RoomDatabase) database2;
        db2.assertNotSuspendingTransaction();
        // Every new item is inserted, including ones that matched stored rows; how conflicts
        // resolve is up to insertMenu.
        db2.beginTransaction();
        try {
            ((EntityInsertionAdapter) menuDao.insertMenu).insert(items);
            ((RoomDatabase) database2).setTransactionSuccessful();
        } finally {
            db2.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
