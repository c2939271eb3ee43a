/*
 * Opens the profile tab and taps its Notifications row. It checks the first two broadcast titles,
 * then waits for a second loaded page to bring the adapter to twelve items. It then switches the
 * type tab and checks that the list empties and the empty-inbox message shows. `page` and `title`
 * read from the notifications fragment's view.
 */
package app.notifications;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The configuration's notifications menu lists the merchant's broadcasts, newest first; Ada's own are none yet. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the first `NotificationsFragment` view, or null until one exists.
     */
    private View page() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationsFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    /**
     * Reads the title of the attached row at `row`; a row that isn't laid out yet makes
     * `getChildAt` return null and the call fail.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.notificationTitle)).getText().toString();
    }

    @Test
    public void listsTheBroadcastsAndAnEmptyInbox() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        // the account page's Notifications row opens the inbox
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        // Polls until the profile tab exists before selecting it.
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        // The row is looked up again on each poll because it only exists once the profile page is
        // built.
        waitFor(() -> main.findViewById(R.id.tvNotifications) != null && main.findViewById(R.id.tvNotifications).isShown());
        main.findViewById(R.id.tvNotifications).performClick();

        waitFor(() -> page() != null);
        View page = page();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // More than one row, so both titles asserted below are attached.
        waitFor(() -> list.getChildCount() > 1);
        assertEquals("Thank you", title(list, 0));
        assertEquals("Holiday hours", title(list, 1));
        // the second page follows as the list reaches the end (BroadcastRemoteMediator's append)
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The count comes from the adapter, which includes rows that aren't attached.
        System.out.println("notifications: " + title(list, 0) + ", " + title(list, 1) + " (" + list.getAdapter().getItemCount() + ")");

        // signed in, Ada also has her own notifications' tab: none yet
        RecyclerView types = page.findViewById(R.id.recyclerNotifType);
        assertEquals(View.VISIBLE, types.getVisibility());
        // Child 1 of the type list is the second tab; the shared `list` reused below is the same
        // view, now showing that tab.
        types.getChildAt(1).performClick();
        // The error layout is shown for the empty result; the adapter is checked next to be
        // emptied, not just covered.
        waitFor(() -> page.findViewById(R.id.layoutError).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("You have no notifications yet.", ((TextView) page.findViewById(R.id.tvError)).getText().toString());
    }
}
