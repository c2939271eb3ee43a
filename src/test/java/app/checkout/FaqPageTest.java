/*
 * Opens the faq page from the top menu of a simulated signed-in app. It checks the two questions
 * and answers taken from the merchant settings served by the fake back end, then toggles the first
 * answer closed and open again.
 */
package app.checkout;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The faq menu lists the questions and answers of the merchant's settings. */
@RunWith(RobolectricTestRunner.class)
public class FaqPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the shown SyncSettingsFragment's view, or null while it is absent, for polling.
     */
    private View page() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SyncSettingsFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSettingsFaqs() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        // The top-menu entry can be opened only once the main screen's pager adapter has a count
        // for the faq item.
        waitFor(() -> main.pagerAdapter.itemCounts.containsKey(R.id.appMenuFaq));
        signedIn.openTopMenu(R.id.appMenuFaq);

        // Two rows correspond to the two faq entries in the settings.
        waitFor(() -> page() != null && ((ViewGroup) page().findViewById(R.id.faqsList)).getChildCount() == 2);
        ViewGroup list = page().findViewById(R.id.faqsList);
        assertEquals("Can I order ahead?", text(list.getChildAt(0), R.id.faqQuestion));
        assertEquals("Yes: pick your store, fill your cart and choose a pickup time.", text(list.getChildAt(0), R.id.faqAnswer));
        assertEquals("Do points expire?", text(list.getChildAt(1), R.id.faqQuestion));
        // a question's tap closes its answer, and its arrow's tap opens it again
        list.getChildAt(0).findViewById(R.id.faqQuestion).performClick();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.faqAnswerLayout).getVisibility());
        // The arrow, not the question, reopens the answer here.
        list.getChildAt(0).findViewById(R.id.faqArrow).performClick();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.faqAnswerLayout).getVisibility());
        System.out.println("faqs: " + text(list.getChildAt(0), R.id.faqQuestion) + " / " + text(list.getChildAt(1), R.id.faqQuestion));
    }
}
