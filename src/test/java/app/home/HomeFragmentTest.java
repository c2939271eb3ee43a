/*
 * Drives the signed-in app under Robolectric against the StandInBackend and walks the home page
 * card by card. The seed is a temporary copy of the default one, with Ada's discounted items
 * added. Her latest order is taken out before the first load and put back before the second, so
 * each load shows a different last order. The test checks each card's title and rows through row
 * and waitForRows, then taps the last order, an event, an article, a ticket, a favorite and
 * Reorder, and checks the page each one opens.
 */
package app.home;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import app.order.checkout.OrderDetailFragment2;

import events.EventDetailFragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash saves the stand-in's configuration, Ada signs in, and the home page shows each element of its home settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Made inside the test and stopped in stop; it stays null when its constructor throws, which
     * is why stop checks it first.
     */
    private SignedInApp signedIn;

    @After
    public void stop() {
        // the cart is an app-wide singleton that outlives the test: the other pages' tests start from an empty one
        app.state.CartManager.Companion.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getItems().clear();
        if (signedIn != null) signedIn.stop();
    }

    /** The message sheet's text or button with that label. */
    private static View sheetChild(MainActivity main, String label) {
        // Looked up by tag on each call, so this returns null while the sheet is absent or has no
        // view yet, and waitFor can keep polling it.
        androidx.fragment.app.Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet");
        if (sheet == null || sheet.getView() == null) return null;
        android.view.ViewGroup layout = (android.view.ViewGroup) sheet.getView();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Every direct child of the sheet's root is cast to TextView, so a child of any other
            // kind would throw ClassCastException here.
            if (((TextView) child).getText().toString().equals(label)) return child;
        }
        return null;
    }

    /** The seed with Ada's discounted items (one used), which the discounted items card lists. */
    private static String seedWithDiscountedItems() throws Exception {
        // Adds two discounted items to the first customer of the default seed; only the Croissant
        // is marked used, and the card later shows one row, Espresso.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        seed.getAsJsonArray("customers").get(0).getAsJsonObject().add("discountedItems", JsonParser.parseString("["
            + "{\"uuid\":\"disc-espresso\",\"itemName\":\"Espresso\",\"price\":0,\"isUsed\":false,\"customLine1\":\"On us\"},"
            + "{\"uuid\":\"disc-croissant\",\"itemName\":\"Croissant\",\"price\":100,\"isUsed\":true}]"));
        // The copy goes to a temporary file that is deleted when the JVM exits; its path is what
        // SignedInApp is built from.
        Path file = Files.createTempFile("seed-home", ".json");
        Files.writeString(file, seed.toString());
        file.toFile().deleteOnExit();
        return file.toString();
    }

    private static String row(MainActivity main, int card, int row, int text) {
        // The featured-articles card keeps its list under rvFeaturedArticles and every other card
        // under rvItems. getChildAt counts laid-out row views, not adapter positions, so row only
        // reads rows that are on screen.
        RecyclerView list = main.findViewById(card).findViewById(card == R.id.featuredArticlesCard ? R.id.rvFeaturedArticles : R.id.rvItems);
        return ((TextView) list.getChildAt(row).findViewById(text)).getText().toString();
    }

    private static void waitForRows(MainActivity main, int card, int rows) throws Exception {
        RecyclerView list = main.findViewById(card).findViewById(card == R.id.featuredArticlesCard ? R.id.rvFeaturedArticles : R.id.rvItems);
        // Waits for an exact number of laid-out rows in a shown list; more or fewer rows keep it
        // waiting.
        waitFor(() -> list.isShown() && list.getChildCount() == rows);
    }

    @Test
    public void showsEveryElementOfTheHomeSettingsWithTheStandInsData() throws Exception {
        signedIn = new SignedInApp(seedWithDiscountedItems());
        // before her latest order (#1012) came in
        JsonObject latest = signedIn.backend.orders().remove(signedIn.backend.orders().size() - 1);
        MainActivity main = signedIn.reopen();
        // the store she chooses loads the home again: her last order there
        signedIn.chooseStore("loc-main");
        waitFor(() -> main.findViewById(R.id.tvGreeting) != null);
        TextView greeting = main.findViewById(R.id.tvGreeting);
        waitFor(() -> greeting.getVisibility() == View.VISIBLE && greeting.getText().length() > 0);
        // The message holds the full greeting text, so a failure shows what was displayed.
        assertTrue(greeting.getText().toString(), greeting.getText().toString().endsWith(" Ada"));
        // her last order is #1011, a DoorDash delivery on its way: the card shows its status, with its animation (a blank placeholder)
        LottieAnimationView animation = main.findViewById(R.id.lottieAnimation);
        waitFor(() -> animation.isShown() && animation.getComposition() != null);
        // assertSame compares by identity, so this holds only when the view's composition is the
        // very object fromRawResSync returns for order_dasher_crossing.
        assertSame(LottieCompositionFactory.fromRawResSync(main, R.raw.order_dasher_crossing).getValue(), animation.getComposition());
        assertEquals("On The Route To You", ((TextView) main.findViewById(R.id.tvDeliveryStatus)).getText().toString());
        // #1012 is back on the server now, but the home shows it only after its next load, which
        // follows the trip to the Orders tab.
        signedIn.backend.orders().add(latest);
        TextView balance = main.findViewById(R.id.balanceCard).findViewById(R.id.tvBalance);
        // 120 is the balance the seed gives Ada; the card's text has to equal it exactly.
        waitFor(() -> balance.isShown() && balance.getText().toString().equals("120"));
        waitForRows(main, R.id.rewardsCard, 1);

        // her favorites come from the store's menu, which the Order page stores
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        // Opening the Orders tab (app.home2.HomeFragment) and returning to Home makes the home
        // load again, this time with the store's menu for the favorites.
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> SignedInApp.fragment(main, app.home2.HomeFragment.class) != null);
        nav.setSelectedItemId(R.id.appMenuHome);
        waitFor(() -> main.findViewById(R.id.featuredItemsCard) != null);
        RecyclerView favorites = main.findViewById(R.id.featuredItemsCard).findViewById(R.id.rvItems);
        waitForRows(main, R.id.featuredItemsCard, 4);
        // the home loaded again: her last order is now #1012
        TextView order = main.findViewById(R.id.tvOrderNumber);
        waitFor(() -> order.isShown() && order.getText().length() > 0);
        assertEquals("Last Order", ((TextView) main.findViewById(R.id.tvOrderTitle)).getText().toString());
        assertEquals("Our Favorites", ((TextView) main.findViewById(R.id.tvFeaturedItemsTitle)).getText().toString());
        String favoriteNames = row(main, R.id.featuredItemsCard, 0, R.id.itemName) + ", " + row(main, R.id.featuredItemsCard, 1, R.id.itemName)
            + ", " + row(main, R.id.featuredItemsCard, 2, R.id.itemName) + ", " + row(main, R.id.featuredItemsCard, 3, R.id.itemName);
        // The four names are read from the first four laid-out rows, top to bottom, in the order
        // the store's menu gives them.
        assertEquals("Latte, Espresso, Flat White, Croissant", favoriteNames);
        waitForRows(main, R.id.discountedItemsCard, 1);
        assertEquals("Your Treats", ((TextView) main.findViewById(R.id.tvDiscountTitle)).getText().toString());
        assertEquals("Espresso", row(main, R.id.discountedItemsCard, 0, R.id.discountName));
        waitForRows(main, R.id.featuredArticlesCard, 1);
        assertEquals("What's New", ((TextView) main.findViewById(R.id.tvFeaturedTitle)).getText().toString());
        // Article, event and ticket rows show their titles in views whose id is tvOrderNumber, so
        // that id is read here.
        assertEquals("Our new roastery", row(main, R.id.featuredArticlesCard, 0, R.id.tvOrderNumber));
        waitForRows(main, R.id.moreArticlesCard, 2);
        assertEquals("More Posts", ((TextView) main.findViewById(R.id.tvArticlesTitle)).getText().toString());
        assertEquals("Autumn recipes", row(main, R.id.moreArticlesCard, 0, R.id.tvOrderNumber));
        assertEquals("Meet our bakers", row(main, R.id.moreArticlesCard, 1, R.id.tvOrderNumber));
        waitForRows(main, R.id.eventsCard, 1);
        assertEquals("Upcoming Events", ((TextView) main.findViewById(R.id.tvEventsTitle)).getText().toString());
        assertEquals("Latte art night", row(main, R.id.eventsCard, 0, R.id.tvOrderNumber));
        waitForRows(main, R.id.ticketsCard, 1);
        assertEquals("Your Tickets", ((TextView) main.findViewById(R.id.tvTicketsTitle)).getText().toString());
        assertEquals("Coffee tasting", row(main, R.id.ticketsCard, 0, R.id.tvOrderNumber));
        assertEquals("TKT-7Q2M-ADA", row(main, R.id.ticketsCard, 0, R.id.tvTicketCode));
        // Only printed for the log; nothing here is asserted.
        System.out.println("home: " + greeting.getText() + " | " + balance.getText() + " | "
            + ((TextView) main.findViewById(R.id.tvOrderTitle)).getText() + " " + order.getText() + " "
            + ((TextView) main.findViewById(R.id.tvOrderStatus)).getText() + " "
            + ((TextView) main.findViewById(R.id.tvTotal)).getText() + " | Our Favorites: " + favoriteNames + " | Your Treats: "
            + row(main, R.id.discountedItemsCard, 0, R.id.discountName) + " | What's New: "
            + row(main, R.id.featuredArticlesCard, 0, R.id.tvOrderNumber) + " | More Posts: "
            + row(main, R.id.moreArticlesCard, 0, R.id.tvOrderNumber) + ", " + row(main, R.id.moreArticlesCard, 1, R.id.tvOrderNumber)
            + " | Upcoming Events: " + row(main, R.id.eventsCard, 0, R.id.tvOrderNumber)
            + " | Your Tickets: " + row(main, R.id.ticketsCard, 0, R.id.tvOrderNumber) + " " + row(main, R.id.ticketsCard, 0, R.id.tvTicketCode));

        // the tapped last order opens its details
        main.findViewById(R.id.layoutLastOrder).performClick();
        // Waiting until tvTotal has text makes sure the order's details have arrived before its
        // number is read.
        waitFor(() -> SignedInApp.fragment(main, OrderDetailFragment2.class) != null
            && ((TextView) SignedInApp.fragment(main, OrderDetailFragment2.class).getView().findViewById(R.id.tvTotal)).length() > 0);
        assertEquals("#1012", ((TextView) SignedInApp.fragment(main, OrderDetailFragment2.class).getView()
            .findViewById(R.id.tvOrderNumber)).getText().toString());

        // a tapped event opens its page, as on the events page
        ((RecyclerView) main.findViewById(R.id.eventsCard).findViewById(R.id.rvItems)).getChildAt(0).performClick();
        waitFor(() -> SignedInApp.fragment(main, EventDetailFragment.class) != null);
        WebView web = SignedInApp.fragment(main, EventDetailFragment.class).getView().findViewById(R.id.webView);
        // The event page counts as opened only once its WebView has loaded the event's URL, as
        // recorded by Robolectric's shadow.
        waitFor(() -> "https://events.example/latte-art".equals(shadowOf(web).getLastLoadedUrl()));

        // a tapped article opens its web page, a ticket's expand its sheet, as on their pages
        ((RecyclerView) main.findViewById(R.id.moreArticlesCard).findViewById(R.id.rvItems)).getChildAt(1).performClick();
        // Row 1 of More Posts is "Meet our bakers", so its page has to load the bakers URL.
        waitFor(() -> SignedInApp.fragment(main, app.articles.WebViewFragment.class) != null);
        WebView article = SignedInApp.fragment(main, app.articles.WebViewFragment.class).getView().findViewById(R.id.webView);
        waitFor(() -> "https://articles.example/bakers".equals(shadowOf(article).getLastLoadedUrl()));
        ((RecyclerView) main.findViewById(R.id.ticketsCard).findViewById(R.id.rvItems)).getChildAt(0).findViewById(R.id.eventExpandImage).performClick();
        waitFor(() -> SignedInApp.fragment(main, app.tickets.checkout.TicketSheetFragment.class) != null);

        // a tapped favorite opens its item page, as on the menu page
        favorites.getChildAt(0).performClick();
        waitFor(() -> SignedInApp.fragment(main, app.location.task.ModifierGroupFragment.class) != null);
        // the last order's Reorder checks its lines against the store's menu and names the one it lacks (Clam Chowder);
        // going on puts the others into the cart, and a dialog says so
        // (the seed's home settings have no cart element: the cart's items, once there, show in no card)
        HomeFragment home = SignedInApp.fragment(main, HomeFragment.class);
        // Collects every value the cart's LiveData gives out from here on.
        java.util.List<app.resource.Resource<?>> cartCard = new java.util.ArrayList<>();
        home.getHomeViewModel().getCart().observeForever(value -> cartCard.add((app.resource.Resource<?>) value));
        // observeForever hands the new observer the value already held, so the list is cleared to
        // keep only what follows the Reorder tap.
        cartCard.clear();
        home.getView().findViewById(R.id.btnReOrder).performClick();
        waitFor(() -> sheetChild(main, "Cancel order") != null);
        // The sheet's "Cancel order" child is tapped; after that the cart has to hold two lines.
        sheetChild(main, "Cancel order").performClick();
        java.util.ArrayList<app.model.CartItem> cart = app.state.CartManager.Companion.getInstance(main.getApplication()).getItems();
        waitFor(() -> cart.size() == 2 && sheetChild(main, "Added to your cart") != null);
        // Compared as maps, so the order of the two cart lines does not matter: Latte 4, Espresso
        // 6.
        assertEquals(java.util.Map.of("Latte", 4, "Espresso", 6), java.util.Map.of(cart.get(0).getName(), cart.get(0).quantity,
            cart.get(1).getName(), cart.get(1).quantity));
        waitFor(() -> cartCard.stream().anyMatch(card -> card.status != app.resource.ResourceStatus.LOADING));
        // Once the cart's value is no longer LOADING, the home's content layout is expected to be
        // GONE.
        assertEquals(View.GONE, home.binding.contentLayout.getVisibility());
    }
}
