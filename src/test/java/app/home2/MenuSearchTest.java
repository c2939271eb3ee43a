/*
 * Signs in, picks a store, opens the search top menu and checks that a typed query leaves exactly
 * one matching row with its price. The shared `signedIn` field is stopped after each test. The
 * store has to be chosen before the wait on the pager's item counts. The results are read from
 * whichever live-items page is resumed at the moment of each lookup.
 */
package app.home2;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search top menu shows the toolbar's search field; a typed query lists the store menu's matching items. */
@RunWith(RobolectricTestRunner.class)
public class MenuSearchTest {
    /**
     * Kept as a field so `stop()` can shut the app down after the test, whether it passed or
     * failed.
     */
    private SignedInApp signedIn;

    @After
    public void stop() {
        // Stays null if the constructor threw, so the guard avoids a second exception in teardown.
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the view of the first resumed `LiveItemsFragment`, or null until one is resumed; the
     * waits below poll on that null.
     */
    private View page() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveItemsFragment && fragment.isResumed()) return fragment.getView();
        }
        return null;
    }

    @Test
    public void typedQueryListsTheMatchingItems() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        // Polls until the pager's `itemCounts` has an entry for the search menu, so the search
        // field is checked only after the store's data has reached the pager.
        waitFor(() -> main.pagerAdapter.itemCounts.containsKey(R.id.appMenuSearch));
        EditText search = main.findViewById(R.id.edtSearch);
        // The field is hidden before the search menu opens; the later wait requires it to become
        // visible.
        assertEquals(View.GONE, search.getVisibility());
        signedIn.openTopMenu(R.id.appMenuSearch);

        waitFor(() -> page() != null && search.getVisibility() == View.VISIBLE);
        search.setText("latte");
        // Looked up only after the text is set, and from the page found at that moment.
        RecyclerView list = page().findViewById(R.id.recyclerView);
        waitFor(() -> list.isShown() && list.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        // Reads attached child views only, which is enough because exactly one match is expected.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemName)).getText().toString());
        }
        assertEquals(List.of("Latte"), names);
        assertEquals("$4.50", ((TextView) list.getChildAt(0).findViewById(R.id.itemPrice)).getText().toString());
        assertTrue(!page().findViewById(R.id.emptyView).isShown());
        System.out.println("search 'latte': " + names);
    }
}
