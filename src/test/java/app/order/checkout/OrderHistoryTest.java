/*
 * Drives the History tab against the fake back end through several paths: the order list and its
 * details, line modifiers, receipt and delivery pages, a push-opened order, a new order placed
 * through checkout, switching stores, and a guest with no orders. `ordersPage` finds the History
 * fragment in the activity. `detailPage`, `webPage` and `picker` search that fragment's child
 * fragment manager, so they fail unless the History page already exists, and every test waits for
 * it first. Some tests change the back end's order JSON before or between reopening the app, so
 * the app loads the edited data.
 */
package app.order.checkout;

import app.SignedInApp;
import app.base.WebPageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.core.models.OrderV2;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's History menu lists Ada's orders at her store, newest first, and nobody else's list shows them, and
 * its store row picks another store;
 * a tapped one shows its details, its card an info sheet, its Receipt and DoorDash tracker their web pages, and a tapped push about one
 * shows its details too.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {
    /**
     * Set by each test and stopped in `stop()`.
     */
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the fragment itself, not its view, because tests need its `orderAdapter` and child
     * fragment manager.
     */
    private OrdersFragment ordersPage() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrdersFragment && fragment.getView() != null) return (OrdersFragment) fragment;
        }
        return null;
    }

    /**
     * The details are a child of the History fragment, so this returns null while only the list
     * shows.
     */
    private View detailPage() {
        for (Fragment fragment : ordersPage().getChildFragmentManager().getFragments()) {
            if (fragment instanceof OrderDetailFragment2 && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    /**
     * The receipt and tracker pages open as children of the History fragment, so a finished sheet
     * must be gone before another one is looked up.
     */
    private WebPageFragment webPage() {
        for (Fragment fragment : ordersPage().getChildFragmentManager().getFragments()) {
            if (fragment instanceof WebPageFragment && fragment.getView() != null) return (WebPageFragment) fragment;
        }
        return null;
    }

    /**
     * The id must name a `TextView` inside `row`.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anOrdersLineShowsItsModifiers() throws Exception {
        signedIn = new SignedInApp();
        // her newest order's Latte was made with oat milk
        for (com.google.gson.JsonObject order : signedIn.backend.orders()) {
            // Orders with no `line_items` are skipped, because `getAsJsonArray` would give null
            // and the loop would fail.
            if (!order.has("line_items")) continue;
            for (com.google.gson.JsonElement line : order.getAsJsonArray("line_items")) {
                // Only the line with this uid gains the modifier; every other line keeps its data.
                if (!"line-12-1".equals(line.getAsJsonObject().get("uid").getAsString())) continue;
                com.google.gson.JsonObject oatMilk = new com.google.gson.JsonObject();
                oatMilk.addProperty("name", "Oat milk");
                oatMilk.addProperty("amount", 50);
                com.google.gson.JsonArray elements = new com.google.gson.JsonArray();
                elements.add(oatMilk);
                com.google.gson.JsonObject modifications = new com.google.gson.JsonObject();
                modifications.add("elements", elements);
                // Sets the line's `modifications` to an object whose `elements` array holds the
                // single oat milk entry, replacing any earlier value.
                line.getAsJsonObject().add("modifications", modifications);
            }
        }
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuHistory) != null);
        nav.setSelectedItemId(R.id.appMenuHistory);
        waitFor(() -> ordersPage() != null);
        RecyclerView list = ordersPage().getView().findViewById(R.id.recyclerOrders);
        waitFor(() -> list.getChildCount() > 2);
        // Row 0 is the newest order, which the other test shows is #1012.
        list.getChildAt(0).performClick();
        waitFor(() -> detailPage() != null && text(detailPage(), R.id.tvTotal).length() > 0);
        RecyclerView lines = detailPage().findViewById(R.id.recyclerOrderLines);
        // All three lines must be attached, because rows 0 and 1 are read by index.
        waitFor(() -> lines.getChildCount() == 3);
        // the Latte's line lists its oat milk under it; the Espresso's has no modifiers
        assertEquals(View.VISIBLE, lines.getChildAt(0).findViewById(R.id.layoutLineModifiers).getVisibility());
        RecyclerView modifiers = lines.getChildAt(0).findViewById(R.id.recyclerLineModifiers);
        // The modifier list is a nested RecyclerView and lays out on its own, so it gets its own
        // wait.
        waitFor(() -> modifiers.getChildCount() == 1);
        // `endsWith` allows a prefix before the name, like the "1x " seen on the placed order's
        // modifier.
        assertTrue(text(modifiers.getChildAt(0), R.id.nameView).endsWith("Oat milk"));
        assertEquals(View.GONE, lines.getChildAt(1).findViewById(R.id.layoutLineModifiers).getVisibility());
        System.out.println("modifier: " + text(modifiers.getChildAt(0), R.id.nameView) + " " + text(modifiers.getChildAt(0), R.id.priceView));
    }

    @Test
    public void listsAdasOrdersAndShowsTheDetailsOfATappedOne() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuHistory) != null);
        // The tab's title is checked before it is selected.
        assertEquals("History", nav.getMenu().findItem(R.id.appMenuHistory).getTitle().toString());
        nav.setSelectedItemId(R.id.appMenuHistory);

        waitFor(() -> ordersPage() != null);
        RecyclerView list = ordersPage().getView().findViewById(R.id.recyclerOrders);
        // More than two rows, so rows 0 and 1 are attached.
        waitFor(() -> list.getChildCount() > 2);
        View newest = list.getChildAt(0);
        assertEquals("#1012", text(newest, R.id.tvOrderNumber));
        assertEquals("paid", text(newest, R.id.tvOrderStatus));
        assertEquals("$58.80", text(newest, R.id.tvOrderAmount));
        // #1012 above #1011 shows the newest-first order.
        assertEquals("#1011", text(list.getChildAt(1), R.id.tvOrderNumber));
        System.out.println("orders: " + text(newest, R.id.tvOrderNumber) + " " + text(newest, R.id.tvOrderStatus) + " " + text(newest, R.id.tvOrderAmount));

        // tapped, the order opens with its status, lines and total as the back end has them
        newest.performClick();
        // The detail view exists before its data arrives; a non-empty total marks the data as
        // bound.
        waitFor(() -> detailPage() != null && text(detailPage(), R.id.tvTotal).length() > 0);
        View detail = detailPage();
        assertEquals("#1012", text(detail, R.id.tvOrderNumber));
        assertEquals("paid", text(detail, R.id.tvOrderStatus));
        assertEquals("$58.80", text(detail, R.id.tvTotal));
        RecyclerView lines = detail.findViewById(R.id.recyclerOrderLines);
        waitFor(() -> lines.getChildCount() == 3);
        assertEquals("4x Latte", text(lines.getChildAt(0), R.id.tvName));
        // 4 × $4.50, the Latte's menu price, gives $18.00.
        assertEquals("$18.00", text(lines.getChildAt(0), R.id.tvLinePrice));
        assertEquals("2x Clam Chowder", text(lines.getChildAt(2), R.id.tvName));
        // its summary: the subtotal of its lines, and its tax, which make its total
        waitFor(() -> text(detail, R.id.tvTax).length() > 0);
        // $54.00 subtotal + $4.80 tax = $58.80, the total asserted above.
        assertEquals("$54.00", text(detail, R.id.tvSubtotal));
        assertEquals("$4.80", text(detail, R.id.tvTax));
        System.out.println("summary: subtotal " + text(detail, R.id.tvSubtotal) + " tax " + text(detail, R.id.tvTax));
        System.out.println("order: " + text(detail, R.id.tvOrderNumber) + " " + text(detail, R.id.tvOrderStatus) + " "
                + text(lines.getChildAt(0), R.id.tvName) + " " + text(lines.getChildAt(0), R.id.tvLinePrice) + " total " + text(detail, R.id.tvTotal));

        // the back key closes the details (MainActivity hands it to the page), History's list shows again, and another
        // order opens
        main.onBackPressed();
        // The back press must remove the details fragment from the History page's children.
        waitFor(() -> detailPage() == null);
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.viewPager);
        assertEquals(R.id.appMenuHistory, (int) main.getPageForMenu(pager.getCurrentItem()));
        // `list` is still the History page's RecyclerView, since only the child details fragment
        // closed.
        list.getChildAt(1).performClick();
        waitFor(() -> detailPage() != null && text(detailPage(), R.id.tvTotal).length() > 0);
        assertEquals("#1011", text(detailPage(), R.id.tvOrderNumber));

        // an order she places from the app, listed by History once the app opens again, shows the Flat White with Oat she
        // ordered, the Oat under its line, and the subtotal the checkout's summary showed
        com.braronia.app.checkout.CheckoutActivity checkout = signedIn.checkoutWith("loc-main", 0, 2, 2);
        SignedInApp.chooseOrderType(checkout, "Pickup");
        SignedInApp.choosePayment(checkout, "Pay at Location");
        View summary = SignedInApp.submitToSummary(checkout);
        // $4.70 is the Flat White's $4.20 plus $0.50 for Oat, as the detail lines show later.
        waitFor(() -> text(summary, R.id.subtotalAmount).equals("$4.70"));
        SignedInApp.tap(summary, "Checkout");
        // Waits for checkout to finish so the order exists before the app reopens.
        waitFor(checkout::isFinishing);
        // `reopen` gives a new activity, so the earlier nav view and list are no longer used.
        BottomNavigationView again = signedIn.reopen().findViewById(R.id.bottomNavView);
        waitFor(() -> again.getMenu().findItem(R.id.appMenuHistory) != null);
        again.setSelectedItemId(R.id.appMenuHistory);
        waitFor(() -> ordersPage() != null);
        // the list's refresh puts it above the rows shown: she scrolls up to it
        RecyclerView orders = ordersPage().getView().findViewById(R.id.recyclerOrders);
        // Waits on the adapter's count, not on attached rows, because the refresh inserts the new
        // order above the rows shown.
        waitFor(() -> ordersPage().orderAdapter.getItemCount() == 13);
        orders.scrollToPosition(0);
        waitFor(() -> text(orders.getChildAt(0), R.id.tvOrderNumber).equals("#1013"));
        orders.getChildAt(0).performClick();
        // Both the number and the subtotal must be bound before the lines are read.
        waitFor(() -> detailPage() != null && text(detailPage(), R.id.tvOrderNumber).equals("#1013") && text(detailPage(), R.id.tvSubtotal).length() > 0);
        RecyclerView placed = detailPage().findViewById(R.id.recyclerOrderLines);
        // Runs the main looper for half a second so the line list settles, because the next check
        // is an exact count rather than a wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, placed.getChildCount());
        assertEquals("Flat White $4.20", text(placed.getChildAt(0), R.id.tvName) + " " + text(placed.getChildAt(0), R.id.tvLinePrice));
        RecyclerView oat = placed.getChildAt(0).findViewById(R.id.recyclerLineModifiers);
        waitFor(() -> oat.getChildCount() == 1);
        assertEquals("1x Oat $0.50", text(oat.getChildAt(0), R.id.nameView) + " " + text(oat.getChildAt(0), R.id.priceView));
        assertEquals("$4.70", text(detailPage(), R.id.tvSubtotal));

        // back on the list, the store row opens the store picker: Harbor tapped, the row shows Harbor and the list is Harbor's
        signedIn.main.get().onBackPressed();
        waitFor(() -> detailPage() == null);
        View storeRow = ordersPage().getView().findViewById(R.id.layoutOrdersLocation);
        assertEquals("Braronia Main Street", text(storeRow, R.id.tvOrdersLocation));
        storeRow.performClick();
        // The picker's root view is the store list itself; two rows are expected.
        waitFor(() -> picker() != null && ((RecyclerView) picker().getView()).getChildCount() == 2);
        RecyclerView stores = (RecyclerView) picker().getView();
        // Harbor's row is whichever of the two names matches, so the row order isn't assumed; the
        // next line confirms the pick.
        int harbor = text(stores.getChildAt(0), R.id.locationName).equals("Braronia Harbor") ? 0 : 1;
        assertEquals("Braronia Harbor", text(stores.getChildAt(harbor), R.id.locationName));
        stores.getChildAt(harbor).performClick();
        // The picker must close and the store row must show the new name before the list is
        // checked.
        waitFor(() -> picker() == null && text(storeRow, R.id.tvOrdersLocation).equals("Braronia Harbor"));
        // `peek` reads an adapter item without triggering a load; the first item's location id
        // confirms the list now holds the Harbor store's orders.
        waitFor(() -> ordersPage().orderAdapter.getItemCount() == 13 && ordersPage().orderAdapter.peek(0) != null
            && "loc-harbor".equals(((OrderV2) ordersPage().orderAdapter.peek(0)).getLocationId()));
    }

    /**
     * The store picker is a child of the History fragment; null until it has a view.
     */
    private app.location.ui.LocationPickerSheet picker() {
        for (Fragment fragment : ordersPage().getChildFragmentManager().getFragments()) {
            if (fragment instanceof app.location.ui.LocationPickerSheet && fragment.getView() != null) return (app.location.ui.LocationPickerSheet) fragment;
        }
        return null;
    }

    @Test
    public void aDeliveredOrdersReceiptAndTrackingOpenTheirPages() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuHistory) != null);
        nav.setSelectedItemId(R.id.appMenuHistory);
        // Lets the main looper run for half a second after the tab is selected, before the page is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> ordersPage() != null);
        RecyclerView list = ordersPage().getView().findViewById(R.id.recyclerOrders);
        waitFor(() -> list.getChildCount() > 2);
        // #1011 went out with DoorDash: its page shows the Dasher's status and its tracker
        list.getChildAt(1).performClick();
        waitFor(() -> detailPage() != null && text(detailPage(), R.id.tvTotal).length() > 0);
        View detail = detailPage();
        assertEquals("#1011", text(detail, R.id.tvOrderNumber));
        assertEquals("Your Dasher is on the way", text(detail, R.id.tvDasherStatus));
        // its summary: its lines, tax and delivery fee make its total
        waitFor(() -> text(detail, R.id.tvDeliveryFee).length() > 0);
        // One string holds the whole sum, so a failure shows all four values: $39.00 + $3.50 +
        // $7.00 = $49.50.
        assertEquals("$39.00 + $3.50 + $7.00 = $49.50", text(detail, R.id.tvSubtotal) + " + " + text(detail, R.id.tvTax) + " + "
            + text(detail, R.id.tvDeliveryFee) + " = " + text(detail, R.id.tvTotal));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutTrackStatus).getVisibility());
        // The fragment object is kept because the info dialog lives in its child manager and the
        // delivery data in its view model; `get()` is safe here because the wait above found it.
        OrderDetailFragment2 page = (OrderDetailFragment2) ordersPage().getChildFragmentManager().getFragments().stream()
            .filter(fragment -> fragment instanceof OrderDetailFragment2).findFirst().get();

        // its card opens the order's info sheet
        detail.findViewById(R.id.layoutOrderCard).performClick();
        // The info sheet is looked up by tag in the detail fragment's own child manager and must
        // have a view before its text is read.
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("OrderInfoDialog") != null
            && page.getChildFragmentManager().findFragmentByTag("OrderInfoDialog").getView() != null);
        Fragment info = page.getChildFragmentManager().findFragmentByTag("OrderInfoDialog");
        System.out.println("info: " + SignedInApp.texts(info.getView()));
        assertTrue(SignedInApp.texts(info.getView()).startsWith("1011 (PAID) | "));
        ((androidx.fragment.app.DialogFragment) info).dismiss();

        // Receipt opens the order's Clover receipt in the web page sheet
        detail.findViewById(R.id.btnReceipt).performClick();
        waitFor(() -> webPage() != null);
        WebView receipt = webPage().getView().findViewById(R.id.webPageView);
        System.out.println("receipt: " + shadowOf(receipt).getLastLoadedUrl());
        // The shadow `WebView` records the last URL it was asked to load, so no page actually
        // loads.
        assertEquals("https://www.clover.com/r/order-11", shadowOf(receipt).getLastLoadedUrl());
        webPage().getView().findViewById(R.id.webPageCancel).performClick();
        // The receipt sheet must be gone, or `webPage()` could return it instead of the tracker.
        waitFor(() -> webPage() == null);

        // the tracker opens the delivery's DoorDash page once the page's refresh has the delivery
        waitFor(() -> page.getViewModel().deliveryOrderData.getValue() != null);
        detail.findViewById(R.id.layoutTrackStatus).performClick();
        waitFor(() -> webPage() != null);
        WebView tracker = webPage().getView().findViewById(R.id.webPageView);
        System.out.println("tracking: " + shadowOf(tracker).getLastLoadedUrl());
        assertEquals("https://track.doordash.com/share/dd-1011/track", shadowOf(tracker).getLastLoadedUrl());
    }

    @Test
    public void aPushAboutAnOrderOpensItsDetails() throws Exception {
        signedIn = new SignedInApp();
        // she taps the push about #1011: the app opens from it on the order's page, the one History's tap shows
        Bundle push = new Bundle();
        push.putString("title", "Order ready");
        push.putString("body", "Your order #1011 is ready for pickup");
        push.putString("order_uuid", "order-11");
        // The bundle goes into the reopened activity, which opens the order's details straight
        // away.
        MainActivity main = signedIn.reopen(push);
        // `SignedInApp.fragment` searches from the activity itself, so the History tab is never
        // opened here.
        waitFor(() -> SignedInApp.fragment(main, OrderDetailFragment2.class) != null
            && text(SignedInApp.fragment(main, OrderDetailFragment2.class).getView(), R.id.tvTotal).length() > 0);
        View detail = SignedInApp.fragment(main, OrderDetailFragment2.class).getView();
        assertEquals("#1011", text(detail, R.id.tvOrderNumber));
        assertEquals("paid", text(detail, R.id.tvOrderStatus));
        // Same total as #1011's detail from History, $49.50.
        assertEquals("$49.50", text(detail, R.id.tvTotal));
        System.out.println("pushed order: " + text(detail, R.id.tvOrderNumber) + " " + text(detail, R.id.tvOrderStatus) + " total " + text(detail, R.id.tvTotal));

        // a push about another customer's order (#1010 made Grace's) opens no details of it: the back end answers only hers
        for (com.google.gson.JsonObject order : signedIn.backend.orders()) {
            // Only order-10's customer email changes; the rest of the back end's data stays as it
            // was.
            if ("order-10".equals(order.get("uuid").getAsString())) order.addProperty("customer_email", "grace@example.com");
        }
        // The same bundle is reused with only the order id replaced, so title and body stay the
        // same.
        push.putString("order_uuid", "order-10");
        MainActivity again = signedIn.reopen(push);
        waitFor(() -> SignedInApp.shownDialog(again, "Order not found") != null);
        // The details fragment is still created, but its total stays empty because no order was
        // bound.
        assertEquals("", text(SignedInApp.fragment(again, OrderDetailFragment2.class).getView(), R.id.tvTotal));
    }

    @Test
    public void aGuestsHistoryShowsNoneOfAdasOrders() throws Exception {
        // A guest session needs no `reopen`; its activity is read from `signedIn.main`.
        signedIn = SignedInApp.guest();
        BottomNavigationView nav = signedIn.main.get().findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuHistory) != null);
        nav.setSelectedItemId(R.id.appMenuHistory);
        waitFor(() -> ordersPage() != null);
        // An `AtomicReference` lets the collector lambda store the state that `waitFor` reads.
        AtomicReference<LoadState> load = new AtomicReference<>();
        // Collects the adapter's load states in the page's view-lifecycle scope, so the collection
        // ends with the view.
        FlowKt.launchIn(FlowKt.onEach(ordersPage().orderAdapter.getLoadStateFlow(), (states, c) -> {
            // The mediator's states are null when no remote mediator is in use; only its refresh
            // state is recorded.
            if (((CombinedLoadStates) states).getMediator() != null) load.set(((CombinedLoadStates) states).getMediator().getRefresh());
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(ordersPage().getViewLifecycleOwner()));
        // without a customer's token the back end lists no orders: the page's load from it ends, nothing listed
        waitFor(() -> load.get() instanceof LoadState.Error);
        // Runs the main looper a further half second after the error so any late rows would have
        // arrived before the zero-count check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, ordersPage().orderAdapter.getItemCount());
        System.out.println("guest's orders: " + ordersPage().orderAdapter.getItemCount() + " (" + load.get() + ")");
    }
}
