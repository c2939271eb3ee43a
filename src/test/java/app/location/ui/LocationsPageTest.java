/*
 * Follows a customer who has no store yet. The Orders tab first shows a prompt; from the Locations
 * top menu she picks one of two stores and saves; the test then checks that the Orders page comes
 * back with that store's name and categories. The `page` and `texts` helpers find fragment views
 * and row texts, and each `waitFor` polls until the asynchronous UI reaches the next state.
 */
package app.location.ui;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braronia.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braronia.app.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ada, new here and with no store yet, is asked on the Order page to choose one; through More and Locations she picks
 * Harbor, "Choose this store" takes her back to the Order page, which shows Harbor's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationsPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the view of the first fragment of the given class that has one, whether or not it is
     * resumed; null otherwise.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    /**
     * Collects, in child order, the text of view `id` in each attached row; every row must hold a
     * `TextView` under that id, or the cast or `getText` fails.
     */
    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aNewCustomerChoosesAStoreAndSeesItsMenu() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        // Polls until the Orders tab is in the menu before selecting it.
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuOrders) != null);
        nav.setSelectedItemId(R.id.appMenuOrders);
        // Both the Orders fragment and its status text must be present and shown before the prompt
        // is read.
        waitFor(() -> page(app.home2.HomeFragment.class) != null && page(app.home2.HomeFragment.class).findViewById(R.id.statusText).isShown());
        TextView status = page(app.home2.HomeFragment.class).findViewById(R.id.statusText);
        assertEquals("Choose a store to see its menu", status.getText().toString());

        signedIn.openTopMenu(R.id.appMenuLocations);
        waitFor(() -> page(LocationsFragment.class) != null);
        ViewGroup list = page(LocationsFragment.class).findViewById(R.id.locationsList);
        // Exactly two stores are expected; the wait holds until both rows are attached.
        waitFor(() -> list.getChildCount() == 2);
        List<String> names = texts(list, R.id.locationName);
        // The list is the failure message, and `contains` is used because the stores' order isn't
        // asserted.
        assertTrue(names.toString(), names.contains("Braronia Harbor") && names.contains("Braronia Main Street"));
        // `indexOf` maps the name back to its row, so the tap works in either order.
        list.getChildAt(names.indexOf("Braronia Harbor")).performClick();
        View save = page(LocationsFragment.class).findViewById(R.id.locationsSave);
        // The save button must be enabled once a store is tapped, or the click below would do
        // nothing.
        assertTrue(save.isEnabled());
        save.performClick();

        // the locations page closes: back on the Order page, which shows Harbor and its menu
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // `getPageForMenu` turns the pager position into a menu id; once it is the Orders id, the
        // locations page has closed.
        waitFor(() -> main.getPageForMenu(pager.getCurrentItem()) == R.id.appMenuOrders);
        View orderPage = page(app.home2.HomeFragment.class);
        TextView store = orderPage.findViewById(R.id.tvLocationName);
        RecyclerView categories = orderPage.findViewById(R.id.recyclerCategories);
        // The name and the categories are checked in one wait because either may arrive before the
        // other.
        waitFor(() -> store.getText().toString().equals("Braronia Harbor") && categories.getChildCount() > 0);
        assertEquals(List.of("Harbor Specials"), texts(categories, R.id.tvName));
        // `status` is the view captured earlier on the same Orders page, and it is now hidden.
        assertTrue(!status.isShown());
        System.out.println("stores: " + names + " | Order page after choosing: " + store.getText() + " " + texts(categories, R.id.tvName));
    }
}
