package app.notifications;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.MenuFragment;
import com.braronia.app.core.models.AppNavMenu;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inbox as a top menu: the toolbar's badge counts the unread broadcasts until Ada marks all read from the inbox's More. */
@RunWith(RobolectricTestRunner.class)
public class UnreadBadgeTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private static TextView badge(Toolbar toolbar) {
        MenuItem more = toolbar.getMenu().findItem(R.id.action_more);
        return more == null || more.getActionView() == null ? null : more.getActionView().findViewById(R.id.badge_text_view);
    }

    /** The toolbar's More, then the sheet's row with this label. */
    private static void tapInMore(MainActivity main, Toolbar toolbar, String label) throws Exception {
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_more) != null && toolbar.getMenu().findItem(R.id.action_more).isVisible());
        toolbar.getMenu().findItem(R.id.action_more).getActionView().performClick();
        waitFor(() -> sheet(main) != null && sheet(main).getView() != null && sheet(main).menuAdapter.getItemCount() > 0);
        int row = 0;
        while (row < sheet(main).menuAdapter.getItemCount()
            && !((AppNavMenu) ((kotlin.Pair<?, ?>) sheet(main).menuAdapter.items.get(row)).getFirst()).getName().equals(label)) row++;
        RecyclerView rows = sheet(main).requireView().findViewById(R.id.menuSheetList);
        int position = row;
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        assertTrue(SignedInApp.texts(rows.findViewHolderForAdapterPosition(position).itemView).startsWith(label + " | "));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(() -> sheet(main) == null);
    }

    private static MenuFragment sheet(MainActivity main) {
        return (MenuFragment) main.getSupportFragmentManager().findFragmentByTag("MenuFragment");
    }

    @Test
    public void badgeShowsTheUnreadUntilAllAreMarkedRead() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // the first page of broadcasts (ten of the twelve) is fetched as the activity resumes; none is read yet
        waitFor(() -> badge(toolbar) != null && badge(toolbar).getVisibility() == View.VISIBLE);
        assertEquals("9+", badge(toolbar).getText().toString());

        // More → Inbox; there More offers Mark All Read, which clears the badge, and the notification settings
        signedIn.openTopMenu(R.id.appMenuNotifications);
        tapInMore(main, toolbar, "Mark All Read");
        waitFor(() -> badge(toolbar) != null && badge(toolbar).getVisibility() == View.GONE);

        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen started before
        tapInMore(main, toolbar, "Settings");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
