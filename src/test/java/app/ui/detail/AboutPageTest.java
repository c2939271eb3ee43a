/*
 * Picks the loc-main store for the signed-in customer, opens the about menu and checks that the
 * LocationDetailFragment's text views show the store's name, address, phone and e-mail, and that
 * the e-mail row is visible. page finds that fragment's view among the main activity's fragments,
 * and text reads one text view from it.
 */
package app.ui.detail;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ada's store is Main Street; the about menu shows its name, address, phone and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private View page() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocationDetailFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) page().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCurrentStoreDetails() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        // The about item is opened only once the pager adapter has an entry for it.
        waitFor(() -> main.pagerAdapter.itemCounts.containsKey(R.id.appMenuAbout));
        signedIn.openTopMenu(R.id.appMenuAbout);

        // page() is tested first, so text never runs on a null page; a non-empty name shows the
        // store's details have been filled in.
        waitFor(() -> page() != null && text(R.id.aboutLocationName).length() > 0);
        assertEquals("Braronia Main Street", text(R.id.aboutLocationName));
        assertEquals("12 Main Street", text(R.id.aboutAddress));
        assertEquals("+15550100", text(R.id.aboutPhone));
        assertEquals("mainstreet@braronia.example", text(R.id.aboutEmail));
        assertTrue(page().findViewById(R.id.aboutEmailLayout).getVisibility() == View.VISIBLE);
        System.out.println("about: " + text(R.id.aboutLocationName) + " | " + text(R.id.aboutAddress) + " | "
            + text(R.id.aboutPhone) + " | " + text(R.id.aboutEmail));
    }
}
