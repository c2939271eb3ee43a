package app.order.checkout;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ada reorders #1012 from its details: its Latte and Espresso are on the current menu and go into the cart with
 * their quantities; its Clam Chowder is on another store's menu, so the back end doesn't find it and the app says so first.
 */
@RunWith(RobolectricTestRunner.class)
public class ReorderTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        // the cart is an app-wide singleton that outlives the test: the other pages' tests start from an empty one
        app.state.CartManager.Companion.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getItems().clear();
        if (signedIn != null) signedIn.stop();
    }

    private View page(Class<? extends Fragment> type, FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message sheet's text, or its button with that label. */
    private static View sheetChild(FragmentManager fragments, String label) {
        Fragment sheet = fragments.findFragmentByTag("MessageBottomSheet");
        if (sheet == null || sheet.getView() == null) return null;
        ViewGroup layout = (ViewGroup) sheet.getView();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (((TextView) child).getText().toString().equals(label)) return child;
        }
        return null;
    }

    @Test
    public void reordersTheItemsStillOnTheMenu() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        FragmentManager fragments = main.getSupportFragmentManager();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuHistory) != null && toolbar.getMenu().findItem(R.id.cart) != null);
        // the Order page loads the store's menu, which the reorder checks the lines against
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> page(app.home2.HomeFragment.class, fragments) != null && ((RecyclerView) page(app.home2.HomeFragment.class, fragments)
            .findViewById(R.id.recyclerCategories)).getChildCount() == 2);
        nav.setSelectedItemId(R.id.appMenuHistory);
        waitFor(() -> page(OrdersFragment.class, fragments) != null);
        RecyclerView list = page(OrdersFragment.class, fragments).findViewById(R.id.recyclerOrders);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();

        FragmentManager orders = ((OrdersFragment) fragments.getFragments().stream()
            .filter(f -> f instanceof OrdersFragment && f.getView() != null).findFirst().get()).getChildFragmentManager();
        waitFor(() -> page(OrderDetailFragment2.class, orders) != null
            && ((RecyclerView) page(OrderDetailFragment2.class, orders).findViewById(R.id.recyclerOrderLines)).getChildCount() == 3);
        View detail = page(OrderDetailFragment2.class, orders);
        assertEquals("#1012", text(detail, R.id.tvOrderNumber));
        detail.findViewById(R.id.btnReorder).performClick();

        // the line the current menu lacks is named, and the others are offered
        waitFor(() -> sheetChild(fragments, "Continue") != null);
        assertEquals("Item not found\nAdd the other items to your cart?", ((TextView) ((ViewGroup) fragments
            .findFragmentByTag("MessageBottomSheet").getView()).getChildAt(0)).getText().toString());
        sheetChild(fragments, "Continue").performClick();
        // the app says where the items went: nothing was ordered yet
        waitFor(() -> sheetChild(fragments, "Added to your cart") != null);
        assertEquals("The order's items are in your cart.", ((TextView) ((ViewGroup) fragments
            .findFragmentByTag("MessageBottomSheet").getView()).getChildAt(1)).getText().toString());

        // back on the Order page, the toolbar's cart counts the ten items (shown as 9+) and opens them
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> text(toolbar.getMenu().findItem(R.id.cart).getActionView(), R.id.badge_text_view).equals("9+"));
        toolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        waitFor(() -> page(app.cart.EditProfileFragment.class, fragments) != null
            && ((RecyclerView) page(app.cart.EditProfileFragment.class, fragments).findViewById(R.id.recyclerCartItem)).getChildCount() == 2);
        RecyclerView rows = page(app.cart.EditProfileFragment.class, fragments).findViewById(R.id.recyclerCartItem);
        Map<String, String> quantities = new HashMap<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            quantities.put(text(rows.getChildAt(i), R.id.cartItemName), text(rows.getChildAt(i), R.id.cartItemQty));
        }
        assertEquals(Map.of("Latte", "4", "Espresso", "6"), quantities);
        System.out.println("reordered #1012: " + quantities);
    }
}
