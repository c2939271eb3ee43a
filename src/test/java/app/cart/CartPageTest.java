/*
 * Runs one shopping flow in a simulated signed-in app: pick the "loc-main" store, open the first
 * item of the first category, raise its quantity and add it. It then checks the toolbar cart's
 * count. It opens the cart page from the toolbar and checks that page's row, the total, the minus
 * button and the delete confirmation, which leads to the empty state. Pages are found by fragment
 * class through page, and text reads a TextView by id.
 */
package app.cart;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.location.task.ModifierGroupFragment;

/**
 * Ada opens Latte from the Order page, takes two and adds them: the toolbar's cart counts 2. The cart page lists the
 * row with its quantity and price; minus leaves one, and the delete button's confirmation empties the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class CartPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the view of the first fragment of that class that currently has one, or null so
     * callers can poll.
     */
    private <T extends Fragment> View page(Class<T> type) {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    /** The count on the toolbar's cart (the configuration's top "cart" menu). */
    private static String badge(Toolbar toolbar) {
        android.view.MenuItem cart = toolbar.getMenu().findItem(R.id.cart);
        // An empty string stands for "no cart menu yet", which lets waitFor compare without a null
        // check.
        return cart == null ? "" : text(cart.getActionView(), R.id.badge_text_view);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void addsAnItemAndEditsTheCart() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The badge read later needs the cart menu item, which the toolbar may add only after the
        // store is chosen.
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart) != null);
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> page(app.home2.HomeFragment.class) != null);
        RecyclerView categories = page(app.home2.HomeFragment.class).findViewById(R.id.recyclerCategories);
        // The first of the store's two categories holds Latte as its first item.
        waitFor(() -> categories.getChildCount() == 2);
        categories.getChildAt(0).performClick();
        ViewGroup items = page(app.home2.HomeFragment.class).findViewById(R.id.itemsContainer);
        waitFor(() -> items.getChildCount() > 0);
        items.getChildAt(0).performClick();

        waitFor(() -> page(ModifierGroupFragment.class) != null && text(page(ModifierGroupFragment.class), R.id.tvItemName).equals("Latte"));
        View item = page(ModifierGroupFragment.class);
        assertEquals("$4.50", text(item, R.id.tvItemPrice));
        item.findViewById(R.id.btnPlus).performClick();
        // One tap on plus makes the quantity 2, so the button shows 2 × $4.50 = $9.00.
        waitFor(() -> text(item, R.id.btnAddToCart).equals("Add ($9.00)"));
        SignedInApp.tapAdd(main, item);
        // The badge counts units, not cart lines: two Lattes give "2".
        waitFor(() -> badge(toolbar).equals("2"));

        // back on the menu page, the toolbar's cart opens the cart page
        nav.setSelectedItemId(R.id.appMenuOrders);
        toolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        waitFor(() -> page(EditProfileFragment.class) != null);
        View cart = page(EditProfileFragment.class);
        RecyclerView rows = cart.findViewById(R.id.recyclerCartItem);
        // Both Lattes share one row, with quantity 2.
        waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("Latte", text(row, R.id.cartItemName));
        assertEquals("2", text(row, R.id.cartItemQty));
        assertEquals("$9.00", text(row, R.id.cartItemPrice));
        assertEquals("2 Items/Total Cost $9.00", text(cart, R.id.textCartTotal));
        System.out.println("cart: " + text(row, R.id.cartItemName) + " x" + text(row, R.id.cartItemQty) + " " + text(cart, R.id.textCartTotal));

        row.findViewById(R.id.cartBtnMinus).performClick();
        // Minus lowers the row quantity and the toolbar badge together, from 2 to 1.
        waitFor(() -> text(rows.getChildAt(0), R.id.cartItemQty).equals("1") && badge(toolbar).equals("1"));

        rows.getChildAt(0).findViewById(R.id.cartBtnDelete).performClick();
        androidx.fragment.app.FragmentManager fragments = main.getSupportFragmentManager();
        waitFor(() -> fragments.findFragmentByTag("MessageBottomSheet") != null
            && fragments.findFragmentByTag("MessageBottomSheet").getView() != null);
        ((ViewGroup) fragments.findFragmentByTag("MessageBottomSheet").requireView()).getChildAt(2).performClick();
        waitFor(() -> cart.findViewById(R.id.layoutError).getVisibility() == View.VISIBLE);
        assertEquals("Your cart is empty", text(cart, R.id.textErrorTitle));
        // The adapter's own count is checked as well as the empty-state view, so hidden but
        // still-bound rows would fail.
        assertEquals(0, rows.getAdapter().getItemCount());
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart).getActionView().findViewById(R.id.badge_text_view).getVisibility() == View.GONE);
    }
}
