/*
 * Tests order paging and order placing against a back end that StandInBackend starts fresh for
 * each test instance, with its URL in backend.url. signInAda signs the customer in through
 * UserRepository before each test builds its repositories. load then drives OrderRemoteMediator
 * with an empty state of page size 10, and count reads the orders_v2 rows back. One test pages
 * through all the orders and then refreshes. The other is refused for an order type, places the
 * order again as pickup, and finds it after a refresh.
 */
package app.orders.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator.MediatorResult;

import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.data.serverData.OrderSummary;
import com.braronia.app.core.models.OrderV2;

import java.util.Collections;

import app.repository.DatabaseProvider;
import app.repository.EstimateRepository;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.repository.OrderRepository;
import backend.StandInBackend;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Orders placed at the stand-in back end, and Ada's orders list paging in from it into the database with its remote key. */
@RunWith(RobolectricTestRunner.class)
public class OrderRemoteMediatorTest {
    /**
     * A new instance per test method means each test gets its own server and seed.
     */
    private final StandInBackend backend = start();

    private static StandInBackend start() {
        try {
            StandInBackend backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
            System.setProperty("backend.url", backend.url());
            return backend;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        backend.stop();
        // Closing and then clearing the singletons keeps a later test from using this database.
        SooDatabase.instance.close();
        app.settings.SettingsManager.instance = null;
        SooDatabase.instance = null;
    }

    /** Ada signed in: the back end lists the orders of the customer whose token comes with the request. */
    private static void signInAda() throws Exception {
        // Runs before any repository is built in both tests.
        app.repository.UserRepository users = new app.repository.UserRepository(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> users.signInWithCredentials("ada@example.com", "analytical1", c));
    }

    private static MediatorResult load(OrderRemoteMediator mediator, LoadType type) throws Exception {
        // The state is empty with 10 items per page, the same as the broadcast mediator's test.
        PagingState<Integer, OrderV2> state = new PagingState<>(Collections.emptyList(), null, new PagingConfig(10), 0);
        return (MediatorResult) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> mediator.load(type, state, c));
    }

    @Test
    public void refreshThenAppendStoresEveryPageAndEndsOnTheLast() throws Exception {
        signInAda();
        Application app = RuntimeEnvironment.getApplication();
        OrderRepository repository = new OrderRepository(app);
        SooDatabase db = DatabaseProvider.INSTANCE.getInstance(app);
        // The sort string and the location id are given to the mediator, which filters the listed
        // orders by that location.
        OrderRemoteMediator mediator = new OrderRemoteMediator(db, repository.getOrderApi(), "-created_at", "loc-main");

        MediatorResult first = load(mediator, LoadType.REFRESH);
        assertEquals(false, ((MediatorResult.Success) first).endOfPaginationReached());
        // The key row named "orders" points at page 2 after the first page is stored.
        assertEquals(Integer.valueOf(2), BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> db.remoteKeysDao().getRemoteKey("orders").getNextPage()));

        MediatorResult second = load(mediator, LoadType.APPEND);
        assertTrue(((MediatorResult.Success) second).endOfPaginationReached());
        // Twelve orders in all: 10 from the refresh plus 2 from the append, which reports the end.
        assertEquals(12, count(db));

        // a refresh starts over: the stored orders of the location are replaced, not added to
        load(mediator, LoadType.REFRESH);
        // The count drops back to one page's 10.
        assertEquals(10, count(db));
    }

    @Test
    public void aPlacedOrderIsListedOnTheFirstPage() throws Exception {
        signInAda();
        Application app = RuntimeEnvironment.getApplication();
        EstimateRepository checkout = new EstimateRepository(app);
        OrderV2 order = new OrderV2();
        order.setLocationId("loc-main");
        order.setOrderType("curbside");
        order.setAmount(450L);
        // The amount 450 is checked below against the total the back end returns.
        order.setTitle("Latte");

        // the location's menus offer pickup and delivery only: the reason comes back for the checkout to act on
        Resource<OrderSummary> refused = placeOrder(checkout, order);
        // Even on ERROR the resource carries data, and its error code names the rejected order
        // type.
        assertEquals(ResourceStatus.ERROR, refused.status);
        assertEquals("ordertype_not_found", refused.data.getErrorCode());

        // The same object is sent again with only the order type changed.
        order.setOrderType("pickup");
        Resource<OrderSummary> placed = placeOrder(checkout, order);
        assertEquals(Long.valueOf(450), placed.data.getTotal());

        SooDatabase db = DatabaseProvider.INSTANCE.getInstance(app);
        // A fresh mediator refreshes the first page, and the new order is expected among those 10
        // rows.
        load(new OrderRemoteMediator(db, checkout.getOrderApi(), "-created_at", "loc-main"), LoadType.REFRESH);
        // The placed order's id is quoted into the where clause to count that single row.
        assertEquals(1, count(db, " WHERE uuid='" + placed.data.getId() + "'"));
    }

    @SuppressWarnings("unchecked")
    private static Resource<OrderSummary> placeOrder(EstimateRepository checkout, OrderV2 order) throws Exception {
        // The suspend confirmOrder runs under runBlocking, and its result is cast without a check
        // to the resource type.
        return (Resource<OrderSummary>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> checkout.confirmOrder(order, c));
    }

    private static int count(SooDatabase db) throws Exception {
        return count(db, "");
    }

    private static int count(SooDatabase db, String where) throws Exception {
        return (Integer) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> {
            android.database.Cursor cursor = db.query("SELECT COUNT(*) FROM orders_v2" + where, null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        });
    }
}
