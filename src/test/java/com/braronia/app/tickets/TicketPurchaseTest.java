/*
 * Tests the events ticket flow inside MainActivity through SignedInApp: a free event booked for
 * two, paid tickets with a required instruction and a leave dialog, a newly typed card, and points
 * with a card. `nextForTwo` opens the upcoming event's sheet, raises the count to two and presses
 * Next, with `checkoutForTwo` waiting for the checkout page after it; `pickHerMastercard` switches
 * the payment card, and `newestTicket` reads the back end's first ticket with the user's token.
 * Seeds are changed by editing the second event in a copy of the default seed written to a temp
 * file.
 */
package com.braronia.app.tickets;

import app.SignedInApp;
import app.events.EventsFragment;
import app.model.EventBooking;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A free event's buy button opens the ticket sheet; two people registered, the success page shows the booked ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // tall enough to show every event card
public class TicketPurchaseTest {
    /**
     * Created inside each test, because some tests need a changed seed.
     */
    private SignedInApp signedIn;

    @After
    public void stop() {
        // Null when a test failed before creating it.
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Unlike a two-level search, this recurses depth first through every child manager, reaching
     * pages nested deep in the sheet; a fragment whose view is null is skipped.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Searches from the main activity that SignedInApp holds.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        return find(signedIn.main.get().getSupportFragmentManager(), type);
    }

    @Test
    public void registersTwoPeopleForAFreeEvent() throws Exception {
        // the seed's "Coffee tasting" (upcoming, 20 places) made free
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(backend.StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        // The second event in the seed's `events` array has its price set to 0.
        seed.getAsJsonArray("events").get(1).getAsJsonObject().addProperty("price", 0);
        java.nio.file.Path seedFile = Files.createTempFile("seed-free-event", ".json");
        Files.writeString(seedFile, seed.toString());
        // Built from the edited seed; `reopen` returns the main screen it opened.
        signedIn = new SignedInApp(seedFile.toString());
        MainActivity main = signedIn.reopen();
        nextForTwo();

        waitFor(() -> fragment(SuccessTicketFragment.class) != null);
        SuccessTicketFragment success = fragment(SuccessTicketFragment.class);
        // The booking comes from the success page's navigation arguments, the object it was opened
        // with.
        EventBooking ticket = success.getNavArgs().getTicket();
        System.out.println("booked: " + ticket.getEventTitle() + " | " + ticket.getPeopleText() + " | " + ticket.getNumber());
        assertEquals("Coffee tasting", ticket.getEventTitle());
        assertEquals("2 people", ticket.getPeopleText());
        // Zero for a free event.
        assertEquals(0L, (long) ticket.getAmount());
        // The prompt is the `load_ticket_prompt` string formatted with the ticket number.
        assertEquals(success.getString(R.string.load_ticket_prompt, ticket.getNumber()),
            ((TextView) success.getView().findViewById(R.id.tvTicketPrompt)).getText().toString());

        // Ada's tickets (the tickets page's GET customers/me/tickets) now hold it
        String token = SignedInApp.io((scope, c) -> signedIn.repository.getApiToken((kotlin.coroutines.Continuation) c));
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(signedIn.backend.url() + "/customers/me/tickets?page=1").openConnection();
        get.setRequestProperty("Authorization", "Bearer " + token);
        JsonObject mine = JsonParser.parseString(new String(get.getInputStream().readAllBytes())).getAsJsonObject()
            .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(ticket.getNumber(), mine.get("uuid").getAsString());
        assertEquals("event-2", mine.get("event_uuid").getAsString());
        // The booking is stored for two persons.
        assertEquals(2, mine.get("nb_of_persons").getAsInt());

        // the success page's Tickets closes the sheet and opens my tickets (More → Tickets), which list the booking first
        success.getView().findViewById(R.id.btnViewTicket).performClick();
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Both conditions: the sheet has closed and the pager shows the tickets page.
        waitFor(() -> fragment(app.tickets.checkout.HostDialogFragment.class) == null
            && main.getPageForMenu(pager.getCurrentItem()) == R.id.ticket_fragment);
        waitFor(() -> fragment(app.tickets.checkout.NotificationListFragment.class) != null);
        RecyclerView tickets = fragment(app.tickets.checkout.NotificationListFragment.class).getView().findViewById(R.id.ticketsList);
        // Two rows, the new booking first, then an earlier ticket.
        waitFor(() -> tickets.getChildCount() == 2);
        assertEquals(ticket.getNumber(), ((TextView) tickets.getChildAt(0).findViewById(R.id.tvTicketCode)).getText().toString());

        // the row's tap opens the booking's detail: its code, people, QR code
        tickets.getChildAt(0).performClick();
        waitFor(() -> fragment(app.tickets.checkout.DetailFragment.class) != null);
        android.view.View detail = fragment(app.tickets.checkout.DetailFragment.class).getView();
        // The QR image becomes visible once the detail has loaded, so the texts are read after it.
        waitFor(() -> detail.findViewById(R.id.imgBookingQr).getVisibility() == android.view.View.VISIBLE);
        System.out.println("booking detail: " + SignedInApp.texts(detail));
        assertEquals(ticket.getNumber(), ((TextView) detail.findViewById(R.id.tvBookingCode)).getText().toString());
        assertEquals("2 people", ((TextView) detail.findViewById(R.id.tvPeople)).getText().toString());
        assertEquals("Coffee tasting", ((TextView) detail.findViewById(R.id.tvBookingSummary)).getText().toString());
    }

    /** Opens the upcoming Coffee tasting's sheet (More → Events, unless it shows; Buy), two people, Next. */
    private void nextForTwo() throws Exception {
        // Opens Events only when it is not already shown.
        if (fragment(EventsFragment.class) == null) signedIn.openTopMenu(R.id.appMenuEvents);
        waitFor(() -> fragment(EventsFragment.class) != null);
        RecyclerView upcoming = fragment(EventsFragment.class).getView().findViewById(R.id.rvDefaultEvents);
        // One upcoming event card.
        waitFor(() -> upcoming.getChildCount() == 1);
        upcoming.getChildAt(0).findViewById(R.id.eventBuyButton).performClick();
        waitFor(() -> fragment(NumberOfPeopleFragment.class) != null);
        NumberOfPeopleFragment people = fragment(NumberOfPeopleFragment.class);
        TextView count = people.getView().findViewById(R.id.tvCount);
        // The count starts at 1, so one tap of plus makes two.
        waitFor(() -> "1".contentEquals(count.getText()));
        people.getView().findViewById(R.id.btnPlus).performClick();
        assertEquals("2", count.getText().toString());
        // Next is pressed only once the view model's current user has loaded.
        waitFor(() -> people.getViewModel().currentUser.getValue() != null);
        // Kept so a test can check where Next leads: "Next" for a paid event.
        nextLabel = ((TextView) people.getView().findViewById(R.id.btnNext)).getText().toString();
        people.getView().findViewById(R.id.btnNext).performClick();
    }

    /** The people page's button as [nextForTwo] found it. */
    private String nextLabel;

    /** The checkout page of the paid event, after [nextForTwo]. */
    private TicketCheckoutFragment checkoutForTwo() throws Exception {
        // Runs the whole people step, then waits for the checkout page it leads to.
        nextForTwo();
        waitFor(() -> fragment(TicketCheckoutFragment.class) != null);
        return fragment(TicketCheckoutFragment.class);
    }

    /** Ada's newest ticket at the stand-in (GET customers/me/tickets). */
    private JsonObject newestTicket() throws Exception {
        // The first entry of page 1 is taken as the newest ticket.
        String token = SignedInApp.io((scope, c) -> signedIn.repository.getApiToken((kotlin.coroutines.Continuation) c));
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(signedIn.backend.url() + "/customers/me/tickets?page=1").openConnection();
        get.setRequestProperty("Authorization", "Bearer " + token);
        return JsonParser.parseString(new String(get.getInputStream().readAllBytes())).getAsJsonObject()
            .getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void buysTwoTicketsWithTheSavedCard() throws Exception {
        // the seed's Coffee tasting ($8 a person) with its instructions ("Allergies") made required
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(backend.StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        // Makes the second event's special instructions required, so Purchase has to check for
        // them.
        seed.getAsJsonArray("events").get(1).getAsJsonObject().addProperty("isSpecialInstructionsRequired", true);
        java.nio.file.Path seedFile = Files.createTempFile("seed-required-instructions", ".json");
        Files.writeString(seedFile, seed.toString());
        signedIn = new SignedInApp(seedFile.toString());
        MainActivity main = signedIn.reopen();
        // A store is chosen so the saved cards of that store's merchant are offered.
        signedIn.chooseStore("loc-main");
        TicketCheckoutFragment leaving = checkoutForTwo();
        // Set by `nextForTwo` from the people page's button text.
        assertEquals("Next", nextLabel); // a paid event's people page goes on to its checkout

        // the page's close asks first; "Yes, leave" closes the sheet
        leaving.getView().findViewById(R.id.btnSheetClose).performClick();
        // The close asks before leaving; the dialog is found by its message.
        waitFor(() -> SignedInApp.shownDialog(main, "Leave without buying your tickets?") != null);
        ((androidx.appcompat.app.AlertDialog) SignedInApp.shownDialog(main, "Leave without buying your tickets?").getDialog())
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After "Yes, leave" the sheet's host dialog is gone, and a new checkout is opened for the
        // rest.
        waitFor(() -> fragment(app.tickets.checkout.HostDialogFragment.class) == null);
        TicketCheckoutFragment checkout = checkoutForTwo();

        // Purchase without the required instructions: the page says so and nothing is bought
        TextView error = checkout.getView().findViewById(R.id.tvError);
        TextView card0 = checkout.getView().findViewById(R.id.tvPaymentMethod);
        // Waits for the card ending 1111 so Purchase fails only on the missing instruction.
        waitFor(() -> "**** 1111".contentEquals(card0.getText()));
        checkout.getView().findViewById(R.id.btnPurchase).performClick();
        waitFor(() -> error.getVisibility() == android.view.View.VISIBLE && error.getText().length() > 0);
        System.out.println("sheet's check: " + error.getText());
        assertEquals("Allergies is required", error.getText().toString());
        // The newest ticket is still the seed's, so nothing was bought.
        assertEquals("TKT-7Q2M-ADA", newestTicket().get("uuid").getAsString());

        // the event's instructions ("Allergies"): the row opens their page, typed there, Continue shows them on the row
        checkout.getView().findViewById(R.id.lblInstructions).performClick();
        waitFor(() -> fragment(TicketInstructionsFragment.class) != null);
        TicketInstructionsFragment instructions = fragment(TicketInstructionsFragment.class);
        ((TextView) instructions.getView().findViewById(R.id.confirm_edit_text)).setText("No nuts, please");
        instructions.getView().findViewById(R.id.button_continue).performClick();
        // Continue returns to the checkout page and removes the instructions page.
        waitFor(() -> fragment(TicketCheckoutFragment.class) != null && fragment(TicketInstructionsFragment.class) == null);
        TicketCheckoutFragment page = fragment(TicketCheckoutFragment.class);
        waitFor(() -> "No nuts, please".contentEquals(((TextView) page.getView().findViewById(R.id.tvInstructions)).getText()));

        // her saved Visa for the store's merchant is the payment row's card; the row lists her cards, her Mastercard is chosen
        TextView card0b = page.getView().findViewById(R.id.tvPaymentMethod);
        // The row's tap needs the saved-cards answer, so it also waits for `cardsKnown`.
        waitFor(() -> "**** 1111".contentEquals(card0b.getText()) && cardsKnown(page));
        TicketCheckoutFragment paying = pickHerMastercard(page);
        TextView card = paying.getView().findViewById(R.id.tvPaymentMethod);
        waitFor(() -> "**** 4444".contentEquals(card.getText()));
        // Purchase pays with it
        paying.getView().findViewById(R.id.btnPurchase).performClick();

        waitFor(() -> fragment(SuccessTicketFragment.class) != null);
        EventBooking ticket = fragment(SuccessTicketFragment.class).getNavArgs().getTicket();
        System.out.println("bought: " + ticket.getEventTitle() + " | " + ticket.getPeopleText() + " | " + ticket.getAmount() + " | " + ticket.getNumber());
        assertEquals("Coffee tasting", ticket.getEventTitle());
        assertEquals("2 people", ticket.getPeopleText());
        // Two tickets at $8 is 1600 cents.
        assertEquals(1600L, (long) ticket.getAmount());
        JsonObject mine = newestTicket();
        System.out.println("stand-in: " + mine);
        assertEquals(ticket.getNumber(), mine.get("uuid").getAsString());
        // The token of the card ending 4444, the one picked.
        assertEquals("clv_mc_4444", mine.get("payment_token").getAsString());
        // The typed instruction reaches the back end.
        assertEquals("No nuts, please", mine.get("special_instructions").getAsString());
    }

    /** Whether the page has heard if the store's location has saved cards (its payment row's tap depends on it). */
    private static boolean cardsKnown(TicketCheckoutFragment page) {
        // True only when the cards result and its data are both non-null, meaning the answer has
        // arrived.
        app.resource.Resource<Boolean> known = page.cardsModel().getCardsResult().getValue();
        return known != null && known.data != null;
    }

    @Test
    public void buysTwoTicketsWithANewCard() throws Exception {
        // The default seed, so the paid event at $8 a person.
        signedIn = new SignedInApp();
        signedIn.reopen();
        signedIn.chooseStore("loc-main");
        TicketCheckoutFragment checkout = checkoutForTwo();

        // the payment row lists her cards; its add card button opens the new card's page, where a card is typed
        TextView card0 = checkout.getView().findViewById(R.id.tvPaymentMethod);
        // The list opens only after `cardsKnown`.
        waitFor(() -> "**** 1111".contentEquals(card0.getText()) && cardsKnown(checkout));
        checkout.getView().findViewById(R.id.layoutPaymentMethod).performClick();
        waitFor(() -> fragment(TicketCheckoutCardsFragment.class) != null);
        // The cards page's new-card button opens the card form.
        fragment(TicketCheckoutCardsFragment.class).getView().findViewById(R.id.btnNewTicketCard).performClick();
        waitFor(() -> fragment(com.braronia.app.user.cards.TicketCardInfoFragment.class) != null);
        android.view.View form = fragment(com.braronia.app.user.cards.TicketCardInfoFragment.class).getView();
        // Waits for the postal code field, the last one `typeCard` fills.
        waitFor(() -> ((com.braintreepayments.cardform.view.CardForm) form.findViewById(R.id.cardForm)).getPostalCodeEditText().isShown());
        // Number, expiry "1230", CVV and postal code, in that order.
        SignedInApp.typeCard(form.findViewById(R.id.cardForm), "4242424242424242", "1230", "123", "10001");
        form.findViewById(R.id.btnAddCard).performClick();

        // Continue tokenises it (the stand-in's clv_visa_4242) and the checkout pays with it
        waitFor(() -> fragment(com.braronia.app.user.cards.TicketCardInfoFragment.class) == null && fragment(TicketCheckoutFragment.class) != null);
        TicketCheckoutFragment paying = fragment(TicketCheckoutFragment.class);
        TextView card = paying.getView().findViewById(R.id.tvPaymentMethod);
        // Back on checkout, the new card ending 4242 is the payment card.
        waitFor(() -> "**** 4242".contentEquals(card.getText()));
        paying.getView().findViewById(R.id.btnPurchase).performClick();
        waitFor(() -> fragment(SuccessTicketFragment.class) != null);
        JsonObject mine = newestTicket();
        System.out.println("bought with a new card: " + mine);
        assertEquals(fragment(SuccessTicketFragment.class).getNavArgs().getTicket().getNumber(), mine.get("uuid").getAsString());
        // The back end recorded the token of the card typed here.
        assertEquals("clv_visa_4242", mine.get("payment_token").getAsString());
    }

    @Test
    public void buysTwoTicketsWithHerPointsAndTheCard() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        TicketCheckoutFragment checkout = checkoutForTwo();

        // the points row shows her 120 Beans; its tap puts them on the tickets, the card pays the rest
        TextView points = checkout.getView().findViewById(R.id.title_view);
        // The row is visible and shows the balance of 120 Beans.
        waitFor(() -> checkout.getView().findViewById(R.id.layoutLoyalty).getVisibility() == android.view.View.VISIBLE
            && "120 Beans".contentEquals(points.getText()));
        // One tap applies the whole balance, so the row then shows 0 Beans.
        checkout.getView().findViewById(R.id.includePoints).performClick();
        waitFor(() -> "0 Beans".contentEquals(points.getText()));
        // her Mastercard picked from the card row's list: back on the page, the points row still has them on the tickets
        waitFor(() -> "**** 1111".contentEquals(((TextView) checkout.getView().findViewById(R.id.tvPaymentMethod)).getText()) && cardsKnown(checkout));
        // Switching the card must keep the points applied, as the next wait checks.
        TicketCheckoutFragment paying = pickHerMastercard(checkout);
        TextView card = paying.getView().findViewById(R.id.tvPaymentMethod);
        TextView pointsLeft = paying.getView().findViewById(R.id.title_view);
        waitFor(() -> "**** 4444".contentEquals(card.getText()) && "0 Beans".contentEquals(pointsLeft.getText()));
        // 1600 − 120 = 1480: each point takes one cent off, matching the detail's ($1.20) for 120
        // points.
        waitFor(() -> Long.valueOf(1480).equals(paying.getViewModel().selectedAmount.getValue()));
        paying.getView().findViewById(R.id.btnPurchase).performClick();

        waitFor(() -> fragment(SuccessTicketFragment.class) != null);
        EventBooking ticket = fragment(SuccessTicketFragment.class).getNavArgs().getTicket();
        JsonObject mine = newestTicket();
        System.out.println("bought with points: " + ticket.getNumber() + " | stand-in: " + mine);
        assertEquals(ticket.getNumber(), mine.get("uuid").getAsString());
        // The back end records 120 points and 1480 cents by card, summing to 1600.
        assertEquals(120, mine.get("points_used").getAsInt());
        assertEquals(1480, mine.get("paid_by_card").getAsInt());
        // her balance at the stand-in (GET customers/me) went down by them
        String token = SignedInApp.io((scope, c) -> signedIn.repository.getApiToken((kotlin.coroutines.Continuation) c));
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(signedIn.backend.url() + "/customers/me").openConnection();
        get.setRequestProperty("Authorization", "Bearer " + token);
        JsonObject me = JsonParser.parseString(new String(get.getInputStream().readAllBytes())).getAsJsonObject().getAsJsonObject("customer");
        // The balance at the back end is now 0.
        assertEquals(0, me.get("point_count").getAsInt());

        // the success page's Done closes the sheet
        fragment(SuccessTicketFragment.class).getView().findViewById(R.id.btnSuccessDone).performClick();
        // Done closes the sheet's host dialog.
        waitFor(() -> fragment(app.tickets.checkout.HostDialogFragment.class) == null);

        // on the home, a pull to refresh shows the balance left
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.appMenuHome);
        // The balance card is looked up again until the home page has built it.
        waitFor(() -> main.findViewById(R.id.balanceCard) != null);
        TextView balance = main.findViewById(R.id.balanceCard).findViewById(R.id.tvBalance);
        // The home still shows 120 before a refresh.
        waitFor(() -> balance.isShown() && "120".contentEquals(balance.getText()));
        // The listener is a private field, read by reflection so the refresh can be triggered
        // without a swipe gesture.
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(main.findViewById(R.id.refreshLayout))).onRefresh();
        // After the refresh the balance shows 0.
        waitFor(() -> "0".contentEquals(balance.getText()));

        // in my tickets (More → Tickets) the booking's detail shows the points used and what they took off
        signedIn.openTopMenu(R.id.ticket_fragment);
        // The tickets list shows this booking first.
        waitFor(() -> fragment(app.tickets.checkout.NotificationListFragment.class) != null);
        RecyclerView tickets = fragment(app.tickets.checkout.NotificationListFragment.class).getView().findViewById(R.id.ticketsList);
        waitFor(() -> tickets.getChildCount() == 2);
        tickets.getChildAt(0).performClick();
        waitFor(() -> fragment(app.tickets.checkout.DetailFragment.class) != null);
        android.view.View detail = fragment(app.tickets.checkout.DetailFragment.class).getView();
        // 120 points taken off equal $1.20, shown in brackets; the points row shows "-120".
        waitFor(() -> "($1.20)".contentEquals(((TextView) detail.findViewById(R.id.tvFiat)).getText()));
        assertEquals("-120", ((TextView) detail.findViewById(R.id.tvUsedPoints)).getText().toString());
    }

    /** The payment row's list of her cards, her Mastercard tapped: back on the checkout page. */
    private TicketCheckoutFragment pickHerMastercard(TicketCheckoutFragment page) throws Exception {
        // The row opens the card list, and the second entry, the card ending 4444, is tapped.
        page.getView().findViewById(R.id.layoutPaymentMethod).performClick();
        waitFor(() -> fragment(TicketCheckoutCardsFragment.class) != null);
        RecyclerView cards = fragment(TicketCheckoutCardsFragment.class).getView().findViewById(R.id.ticketCardsList);
        waitFor(() -> cards.getChildCount() == 2);
        cards.getChildAt(1).findViewById(R.id.card_container).performClick();
        // Waits for the list to close and the checkout page to be back, then returns that page.
        waitFor(() -> fragment(TicketCheckoutCardsFragment.class) == null && fragment(TicketCheckoutFragment.class) != null);
        return fragment(TicketCheckoutFragment.class);
    }
}
