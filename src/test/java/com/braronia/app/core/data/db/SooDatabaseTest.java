/*
 * Opens the app's Room database through DatabaseProvider on the Robolectric application and
 * exercises three DAOs in turn: users with their token, addresses ordered by default and deleted
 * by user, and orders with the paging remote key cleared per location. Every database call goes
 * through `onWorker`, a single-thread executor, and its result or exception comes back to the test
 * thread. The teardown shuts the executor, closes the database and nulls the static
 * `SooDatabase.instance` and `SettingsManager.instance`, so the next test opens both afresh.
 */
package com.braronia.app.core.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.OrderRemoteKey;
import com.braronia.app.core.models.OrderV2;
import com.braronia.app.core.models.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.DataHolderViews;
import app.data.LoadStateHolder;
import app.data.RowLoader;
import app.data.UserCardDao;
import app.repository.DatabaseProvider;
import sql.QueryFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's Room database, opened as the repositories open it, storing and reading back what the jobs keep. */
@RunWith(RobolectricTestRunner.class)
public class SooDatabaseTest {
    /**
     * One thread, so the steps run one after another in submission order, like sequential
     * repository calls.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    /**
     * Closes before nulling, because `close` is called on the instance the field still holds.
     */
    @After
    public void close() {
        io.shutdown();
        SooDatabase.instance.close();
        // Reset alongside the database so no singleton state crosses into another test.
        app.settings.SettingsManager.instance = null;
        SooDatabase.instance = null;
    }

    /** Room refuses the main thread, so each step runs on a worker, as the repositories' IO dispatcher does. */
    private <T> T onWorker(Callable<T> step) throws Exception {
        // `get` blocks until the step ends and rethrows its failure wrapped in ExecutionException,
        // so a failing DAO call fails the test.
        return io.submit(step).get();
    }

    /**
     * The email is derived from the uuid and the token is a parameter, so two calls with the same
     * uuid differ only in the token.
     */
    private static User user(String uuid, String token) {
        User user = new User(true, true, false, token, "push-1");
        user.setUuid(uuid);
        user.setEmail(uuid + "@example.com");
        return user;
    }

    /**
     * Every address is tied to user "u-1", the value the query binds and `deleteItem` removes.
     */
    private static Address address(String id, String street, boolean isDefault) {
        Address address = new Address();
        address.setId(id);
        address.setAddress(street);
        address.setCity("Springfield");
        address.setDefaultAddress(isDefault);
        address.setUserId("u-1");
        return address;
    }

    @Test
    public void keepsTheSignedInUserItsAddressesAndOrdersWithTheirRemoteKey() throws Exception {
        SooDatabase db = DatabaseProvider.INSTANCE.getInstance(RuntimeEnvironment.getApplication());
        // `orderDao()` yields the UserCardDao that holds the user and address insert adapters used
        // below.
        UserCardDao users = db.orderDao();

        // a user signs in: stored with its token, then its token is replaced
        onWorker(() -> { ((EntityInsertionAdapter) users.insertUserAdapter).insert(user("u-1", "token-1")); return null; });
        // `getActiveUser(true)` returns the user just stored, with its first token.
        assertEquals("token-1", onWorker(() -> users.getActiveUser(true)).getApiToken());
        // Inserting the same uuid again with a new token must replace the row, as the lookup after
        // it returns "token-2" and not the old one.
        onWorker(() -> { ((EntityInsertionAdapter) users.insertUserAdapter).insert(user("u-1", "token-2")); return null; });
        User signedIn = onWorker(() -> users.findUserByUuid("u-1"));
        assertEquals("token-2", signedIn.getApiToken());
        assertEquals("u-1@example.com", signedIn.getEmail());

        // its saved addresses come back default first, and go when the list is replaced
        onWorker(() -> { ((EntityInsertionAdapter) users.insertCardAdapter).insert(Arrays.asList(address("a-1", "1 Elm St", false), address("a-2", "2 Oak Ave", true))); return null; });
        List<Address> addresses = onWorker(() -> {
            // Acquired with one argument slot; SQLite bindings are 1-based, so slot 1 is the user
            // uuid.
            RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * FROM addresses where user_uuid=? ORDER BY is_default DESC");
            query.bindString(1, "u-1");
            // The loader runs the query against the DAO and maps the rows to Address objects.
            return (List<Address>) new RowLoader(users, query, 2).call();
        });
        // Inserted a-1 first, yet a-2 comes first because it is the default and `is_default DESC`
        // puts true before false.
        assertEquals(Arrays.asList("a-2", "a-1"), Arrays.asList(addresses.get(0).getId(), addresses.get(1).getId()));
        assertEquals("2 Oak Ave", addresses.get(0).getAddress());
        // Deleting by user uuid removes both addresses, leaving the table empty.
        onWorker(() -> { users.deleteItem("u-1"); return null; });
        assertEquals(0, count(db, "addresses"));

        // a page of orders arrives with the key of the next page; a refresh clears the location's orders
        DataHolderViews orders = db.addressDao();
        LoadStateHolder remoteKeys = db.remoteKeysDao();
        onWorker(() -> {
            // Records that the next page to fetch for "orders" is page 2.
            remoteKeys.insert(new OrderRemoteKey("orders", 2));
            // Two orders at loc-1 and one at loc-2, so a delete by loc-1 should leave exactly one.
            orders.insert(Arrays.asList(order("o-1", "loc-1"), order("o-2", "loc-1"), order("o-3", "loc-2")));
            return null;
        });
        assertEquals(Integer.valueOf(2), onWorker(() -> remoteKeys.getRemoteKey("orders")).getNextPage());
        assertEquals(3, count(db, "orders_v2"));
        // Both done in one step: the key is dropped and loc-1's two orders go, leaving o-3.
        onWorker(() -> { remoteKeys.deleteByOrder("orders"); orders.deleteByLocation("loc-1"); return null; });
        assertNull(onWorker(() -> remoteKeys.getRemoteKey("orders")));
        assertEquals(1, count(db, "orders_v2"));
    }

    /**
     * Sets only uuid and location, the fields the location delete and the row count depend on.
     */
    private static OrderV2 order(String uuid, String locationId) {
        OrderV2 order = new OrderV2();
        order.setUuid(uuid);
        order.setLocationId(locationId);
        return order;
    }

    /**
     * The table name is concatenated into the SQL, so only the test's own constants are passed;
     * try-with-resources closes the cursor; COUNT(*) always yields one row, which `moveToFirst`
     * asserts.
     */
    private int count(SooDatabase db, String table) throws Exception {
        return onWorker(() -> {
            try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table, null)) {
                assertTrue(cursor.moveToFirst());
                return cursor.getInt(0);
            }
        });
    }
}
