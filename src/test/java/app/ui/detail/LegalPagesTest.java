/*
 * Signs in, reopens the main activity, chooses the loc-main store and opens the About entry from
 * the top menu. It then polls until the detail fragment's legal-pages block is visible. It checks
 * that the policy and terms rows show their labels while the Gbpr row stays gone, then taps the
 * terms row and checks the address the web sheet's WebView loaded last. The signedIn field is
 * shared with the @After hook, which stops the app.
 */
package app.ui.detail;

import app.SignedInApp;
import app.base.WebPageFragment;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the about page, the settings' legal pages show as rows; a row opens its page in the web sheet. */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {
    /**
     * Stays null if the test fails before creating it, which stop() checks before calling stop.
     */
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the first top-level fragment of the main activity that has the given type and a
     * view, or null; child fragments are not searched, and callers poll it through waitFor.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    @Test
    public void legalRowsOpenTheirPagesInTheWebSheet() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        // The About entry is opened only after the pager adapter's itemCounts holds a key for it.
        waitFor(() -> main.pagerAdapter.itemCounts.containsKey(R.id.appMenuAbout));
        signedIn.openTopMenu(R.id.appMenuAbout);
        // The first shown call guards the second, so the visibility check never runs on a fragment
        // that is not there yet.
        waitFor(() -> shown(LocationDetailFragment.class) != null
            && shown(LocationDetailFragment.class).getView().findViewById(R.id.aboutLegalPages).getVisibility() == View.VISIBLE);
        View page = shown(LocationDetailFragment.class).getView();
        TextView policy = page.findViewById(R.id.aboutPolicy);
        TextView terms = page.findViewById(R.id.aboutTerms);
        assertEquals(View.VISIBLE, policy.getVisibility());
        assertEquals("Privacy policy", policy.getText().toString());
        assertEquals(View.VISIBLE, terms.getVisibility());
        assertEquals("Terms of service", terms.getText().toString());
        // Only the policy and terms rows are expected here; the Gbpr row must stay hidden.
        assertEquals(View.GONE, page.findViewById(R.id.aboutGbpr).getVisibility());

        terms.performClick();
        waitFor(() -> shown(WebPageFragment.class) != null);
        WebView web = shown(WebPageFragment.class).getView().findViewById(R.id.webPageView);
        System.out.println("legal: " + policy.getText() + " | " + terms.getText() + " -> " + shadowOf(web).getLastLoadedUrl());
        assertEquals("https://legal.braronia.example/terms", shadowOf(web).getLastLoadedUrl());
    }
}
