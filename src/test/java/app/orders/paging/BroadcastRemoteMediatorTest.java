/*
 * Runs BroadcastRemoteMediator against a back end that StandInBackend starts on a free port with
 * the default seed. Its URL is placed in the backend.url system property before the repository and
 * database are built. load drives the mediator with an empty PagingState of page size 10 and
 * blocks until it returns. remoteKey and count then read the stored key and rows back out of the
 * database. stop clears the property, stops the server, and closes and clears the database and
 * settings singletons.
 */
package app.orders.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator.MediatorResult;

import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.models.BroadcastRemoteKey;

import java.util.Collections;
import java.util.List;

import app.model.Notification2;
import app.repository.DatabaseProvider;
import app.repository.UserRepository;
import backend.StandInBackend;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merchant's broadcasts paging in from the stand-in back end into the database with their remote key. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastRemoteMediatorTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server from
     * this initializer.
     */
    private final StandInBackend backend = start();

    private static StandInBackend start() {
        try {
            // Port 0 lets the system pick a free port.
            StandInBackend backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
            System.setProperty("backend.url", backend.url());
            return backend;
        } catch (Exception e) {
            // The checked start failure is rethrown unchecked so the field initializer can call
            // this method, and the test then fails when its instance is created.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        backend.stop();
        // Both static instances are cleared after the close, so a later test does not reach this
        // closed database through them.
        SooDatabase.instance.close();
        app.settings.SettingsManager.instance = null;
        SooDatabase.instance = null;
    }

    private static MediatorResult load(BroadcastRemoteMediator mediator, LoadType type) throws Exception {
        // No loaded pages, no anchor position and zero leading placeholders, with 10 items per
        // page.
        PagingState<Integer, Notification2> state = new PagingState<>(Collections.emptyList(), null, new PagingConfig(10), 0);
        // runBlocking supplies the continuation that the suspend load needs, on the IO dispatcher,
        // and returns its result.
        return (MediatorResult) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> mediator.load(type, state, c));
    }

    @Test
    public void refreshThenAppendStoresEveryPageAndARefreshReplacesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserRepository repository = new UserRepository(app);
        SooDatabase db = DatabaseProvider.INSTANCE.getInstance(app);
        BroadcastRemoteMediator mediator = new BroadcastRemoteMediator(db, repository.siteService);

        MediatorResult first = load(mediator, LoadType.REFRESH);
        // Twelve broadcasts are seeded and a page holds 10, so one page does not end the list.
        assertEquals(false, ((MediatorResult.Success) first).endOfPaginationReached());
        assertEquals(Integer.valueOf(2), remoteKey(db).getNextPage());
        assertEquals(10, count(db, ""));
        // newest first: the first page holds the ten latest of the twelve seeded broadcasts
        assertEquals(1, count(db, " WHERE uuid='broadcast-12' AND title='Thank you'"));

        // APPEND reads next page 2 from the stored key and adds the remaining 2 rows: 10 + 2 = 12,
        // with no next page left.
        MediatorResult second = load(mediator, LoadType.APPEND);
        assertTrue(((MediatorResult.Success) second).endOfPaginationReached());
        assertNull(remoteKey(db).getNextPage());
        assertEquals(12, count(db, ""));
        assertEquals(1, count(db, " WHERE uuid='broadcast-01'"));

        // a refresh starts over: the stored broadcasts and their key are replaced, not added to
        load(mediator, LoadType.REFRESH);
        assertEquals(10, count(db, ""));
        assertEquals(0, count(db, " WHERE uuid='broadcast-01'"));
        assertEquals(Integer.valueOf(2), remoteKey(db).getNextPage());
    }

    @SuppressWarnings("unchecked")
    private static BroadcastRemoteKey remoteKey(SooDatabase db) throws Exception {
        // The key row is named "broadcasts". Asserting exactly one row checks that a refresh
        // replaces the key instead of adding a second.
        List<BroadcastRemoteKey> keys = (List<BroadcastRemoteKey>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> db.remoteKeysDao().getBroadcastRemoteKeys("broadcasts"));
        assertEquals(1, keys.size());
        return keys.get(0);
    }

    private static int count(SooDatabase db, String where) throws Exception {
        return (Integer) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> {
            // The where clause is appended as given, so callers start it with a space or pass ""
            // to count every row.
            android.database.Cursor cursor = db.query("SELECT COUNT(*) FROM broadcasts" + where, null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        });
    }
}
