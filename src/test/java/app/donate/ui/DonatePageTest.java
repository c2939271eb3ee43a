/*
 * Opens the donations entry from the signed-in app's top menu and checks that the donate
 * fragment's WebView is asked to load the configured URL. The URL is read through Robolectric's
 * WebView shadow, which records the requested URL without fetching anything.
 */
package app.donate.ui;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ada taps the toolbar's Donate (the configuration's top "donations" menu): the donate page loads the merchant's donate URL. */
@RunWith(RobolectricTestRunner.class)
public class DonatePageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private View donatePage() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            // Skips a DonateFragment whose view is not created, so the waits below keep polling
            // until one has a view.
            if (fragment instanceof DonateFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    @Test
    public void loadsTheConfiguredDonatePage() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        // Waits until the pager adapter has registered the donations entry, so the tap below is
        // made only once the configuration has added it.
        waitFor(() -> main.pagerAdapter.itemCounts.containsKey(R.id.appMenuDonations));
        signedIn.openTopMenu(R.id.appMenuDonations);

        // Both conditions are needed: the fragment's view appears first, and the URL is recorded
        // only after the load has been requested.
        waitFor(() -> donatePage() != null
            && shadowOf((WebView) donatePage().findViewById(R.id.webView)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) donatePage().findViewById(R.id.webView)).getLastLoadedUrl();
        System.out.println("donate: " + url);
        assertEquals("https://donate.example/braronia", url);
    }
}
