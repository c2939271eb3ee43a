package app.home2;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ada's store is Main Street; the main screen's Order menu shows its menu's categories, and a tapped one its items (J15). */
@RunWith(RobolectricTestRunner.class)
public class MenuPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private View menuPage() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void showsTheStoreCategoriesAndTheItemsOfOne() throws Exception {
        signedIn = new SignedInApp();
        // opened again, the app takes the signed-in customer straight on to the main screen
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuOrders) != null);
        assertEquals("Order", nav.getMenu().findItem(R.id.appMenuOrders).getTitle().toString());
        nav.setSelectedItemId(R.id.appMenuOrders);

        waitFor(() -> menuPage() != null);
        View page = menuPage();
        assertEquals("Braronia Main Street", ((TextView) page.findViewById(R.id.tvLocationName)).getText().toString());
        RecyclerView categories = page.findViewById(R.id.recyclerCategories);
        waitFor(() -> categories.getChildCount() == 2);
        assertEquals(List.of("Coffee", "Bakery"), texts(categories, R.id.tvName));
        assertTrue(page.findViewById(R.id.lblChooseCategory).isShown());

        categories.getChildAt(0).performClick();
        ViewGroup items = page.findViewById(R.id.itemsContainer);
        waitFor(() -> items.getChildCount() > 0);
        assertEquals("Coffee", ((TextView) page.findViewById(R.id.tvCategoryName)).getText().toString());
        List<String> names = texts(items, R.id.itemName);
        List<String> prices = texts(items, R.id.itemPrice);
        assertTrue(names.toString(), names.contains("Latte"));
        assertEquals("$4.50", prices.get(names.indexOf("Latte")));
        System.out.println("menu: " + texts(categories, R.id.tvName) + " | Coffee: " + names + " " + prices);
    }
}
