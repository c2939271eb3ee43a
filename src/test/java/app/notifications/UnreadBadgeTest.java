package app.notifications;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inbox as a top menu: the toolbar's badge counts the unread broadcasts until Ada marks all read (J47). */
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

    @Test
    public void badgeShowsTheUnreadUntilAllAreMarkedRead() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // the first page of broadcasts (ten of the twelve) is fetched as the activity resumes; none is read yet
        waitFor(() -> badge(toolbar) != null && badge(toolbar).getVisibility() == View.VISIBLE);
        assertEquals("9+", badge(toolbar).getText().toString());

        shadowOf(main).clickMenuItem(R.id.action_mark_all_read);
        waitFor(() -> badge(toolbar) != null && badge(toolbar).getVisibility() == View.GONE);

        shadowOf(main).clickMenuItem(R.id.action_show_notification_setting);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
