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

/** A free event's buy button opens the ticket sheet; two people registered, the success page shows the booked ticket (J36). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // tall enough to show every event card
public class TicketPurchaseTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        return find(signedIn.main.get().getSupportFragmentManager(), type);
    }

    @Test
    public void registersTwoPeopleForAFreeEvent() throws Exception {
        // the seed's "Coffee tasting" (upcoming, 20 places) made free
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(backend.StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        seed.getAsJsonArray("events").get(1).getAsJsonObject().addProperty("price", 0);
        java.nio.file.Path seedFile = Files.createTempFile("seed-free-event", ".json");
        Files.writeString(seedFile, seed.toString());
        signedIn = new SignedInApp(seedFile.toString());
        MainActivity main = signedIn.reopen();
        signedIn.openTopMenu(R.id.appMenuEvents);

        waitFor(() -> fragment(EventsFragment.class) != null);
        RecyclerView upcoming = fragment(EventsFragment.class).getView().findViewById(R.id.rvDefaultEvents);
        waitFor(() -> upcoming.getChildCount() == 1);
        upcoming.getChildAt(0).findViewById(R.id.eventBuyButton).performClick();

        waitFor(() -> fragment(NumberOfPeopleFragment.class) != null);
        NumberOfPeopleFragment people = fragment(NumberOfPeopleFragment.class);
        TextView count = people.getView().findViewById(R.id.tvCount);
        waitFor(() -> "1".contentEquals(count.getText()));
        people.getView().findViewById(R.id.btnPlus).performClick();
        assertEquals("2", count.getText().toString());
        waitFor(() -> people.getViewModel().currentUser.getValue() != null);
        people.getView().findViewById(R.id.btnNext).performClick();

        waitFor(() -> fragment(SuccessTicketFragment.class) != null);
        SuccessTicketFragment success = fragment(SuccessTicketFragment.class);
        EventBooking ticket = success.getNavArgs().getTicket();
        System.out.println("booked: " + ticket.getEventTitle() + " | " + ticket.getPeopleText() + " | " + ticket.getNumber());
        assertEquals("Coffee tasting", ticket.getEventTitle());
        assertEquals("2 people", ticket.getPeopleText());
        assertEquals(0L, (long) ticket.getAmount());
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
        assertEquals(2, mine.get("nb_of_persons").getAsInt());

        // the success page's Tickets closes the sheet and opens my tickets (More → Tickets), which list the booking first
        success.getView().findViewById(R.id.btnViewTicket).performClick();
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.viewPager);
        waitFor(() -> fragment(app.tickets.checkout.HostDialogFragment.class) == null
            && main.getPageForMenu(pager.getCurrentItem()) == R.id.ticket_fragment);
        waitFor(() -> fragment(app.tickets.checkout.NotificationListFragment.class) != null);
        RecyclerView tickets = fragment(app.tickets.checkout.NotificationListFragment.class).getView().findViewById(R.id.ticketsList);
        waitFor(() -> tickets.getChildCount() == 2);
        assertEquals(ticket.getNumber(), ((TextView) tickets.getChildAt(0).findViewById(R.id.tvTicketCode)).getText().toString());
    }
}
