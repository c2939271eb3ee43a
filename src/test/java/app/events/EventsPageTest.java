/*
 * Checks the events page of the signed-in app. Its featured, upcoming and past lists must each
 * show one event, and tapping the upcoming row opens a detail fragment whose WebView loads that
 * event's page. In the second test, an upcoming event whose seed has no places count must still
 * have an enabled Buy button. That test rewrites the default seed into a temporary JSON file and
 * starts the app from it. The h1200dp qualifier gives a screen tall enough for all three lists,
 * because RecyclerView only creates children for rows that fit.
 */
package app.events;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;
import com.braronia.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.braronia.app.main.MainActivity;

import events.EventDetailFragment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The configuration's events menu lists the featured, upcoming and past events; a tapped one opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // tall enough to show every card
public class EventsPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the first fragment of the given class that has a view, or null, so one helper serves
     * both the list page and the detail page.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    private static String title(RecyclerView list, int row) {
        // Reads the view with id tvOrderNumber in the row, whose text the tests compare with event
        // titles; getChildAt counts laid-out children only, so the row must be on screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvOrderNumber)).getText().toString();
    }

    @Test
    public void listsTheEventsAndOpensOne() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.openTopMenu(R.id.appMenuEvents);

        waitFor(() -> fragment(EventsFragment.class) != null);
        View page = fragment(EventsFragment.class).getView();
        RecyclerView featured = page.findViewById(R.id.rvFeaturedEvents);
        RecyclerView upcoming = page.findViewById(R.id.rvDefaultEvents);
        RecyclerView past = page.findViewById(R.id.rvExpiredEvents);
        // Each list fills separately, so all three counts are awaited before any title is read.
        waitFor(() -> featured.getChildCount() == 1 && upcoming.getChildCount() == 1 && past.getChildCount() == 1);
        assertEquals("Latte art night", title(featured, 0));
        assertEquals("Coffee tasting", title(upcoming, 0));
        assertEquals("Summer opening party", title(past, 0));
        System.out.println("events: " + title(featured, 0) + " | " + title(upcoming, 0) + " | " + title(past, 0));

        // The upcoming row is the one tapped, so the detail page must load the tasting URL, not
        // the featured event's.
        upcoming.getChildAt(0).performClick();
        waitFor(() -> fragment(EventDetailFragment.class) != null);
        WebView web = fragment(EventDetailFragment.class).getView().findViewById(R.id.webView);
        waitFor(() -> "https://events.example/tasting".equals(shadowOf(web).getLastLoadedUrl()));
    }

    /** An event on sale with no places count set has no limit: its Buy takes the tap. */
    @Test
    public void anEventWithoutAPlacesLimitCanBeBought() throws Exception {
        // Parses the default seed so that one field can be removed in this test's copy without
        // touching the shared file.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        // Index 1 of the seed's events array is taken to be the upcoming event; if the seed's
        // order changes, a different event loses its nbOfPlaces.
        seed.getAsJsonArray("events").get(1).getAsJsonObject().remove("nbOfPlaces"); // the upcoming Coffee tasting
        Path file = Files.createTempFile("seed-unlimited", ".json");
        Files.writeString(file, seed.toString());
        // The file is removed only when the JVM exits, not at the end of the test.
        file.toFile().deleteOnExit();
        signedIn = new SignedInApp(file.toString());
        signedIn.reopen();
        signedIn.openTopMenu(R.id.appMenuEvents);
        waitFor(() -> fragment(EventsFragment.class) != null);
        RecyclerView upcoming = fragment(EventsFragment.class).getView().findViewById(R.id.rvDefaultEvents);
        waitFor(() -> upcoming.getChildCount() == 1);
        // Only isEnabled is checked; the button is not clicked, so no purchase flow runs.
        assertTrue(upcoming.getChildAt(0).findViewById(R.id.eventBuyButton).isEnabled());
    }
}
