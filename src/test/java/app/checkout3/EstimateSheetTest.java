/*
 * Adds two Espressos from the "loc-main" store in a simulated signed-in app and opens the cart
 * page from the toolbar. It then taps the cart total to show the estimate sheet as a child
 * fragment of the cart page. The test checks the sheet's subtotal, tax and total, and checks that
 * the rows for zero-valued extras are hidden. Pages are found by class with page, and the Espresso
 * row is found by its name. The @After hook empties the shared cart so later tests start clean.
 */
package app.checkout3;

import static app.SignedInApp.io;
import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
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
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;

import app.SignedInApp;
import app.cart.EditProfileFragment;
import app.location.task.ModifierGroupFragment;
import app.repository.EstimateRepository;
import app.state.CartManager;

/**
 * Ada puts two Espressos (their city tax, 8%, on the store's taxed pickup) in her cart; the cart's count and total
 * line opens the order's estimate sheet, which shows the subtotal, the tax and the total as the checkout computes them,
 * and no fee, discount, tip or points rows for amounts that are nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EstimateSheetTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        // the cart outlives the test's application (CouponsKey keeps it): the next test starts with an empty one
        CartManager.Companion.getInstance(RuntimeEnvironment.getApplication()).getItems().clear();
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the fragment itself, cast to its class, so callers can reach its child fragments as
     * well as its view.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Finds the item by its name text, so the test does not depend on where Espresso sits in the
     * category. Returns null until the row is bound.
     */
    private static View espresso(ViewGroup items) {
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = items.getChildAt(i).findViewById(R.id.itemName);
            if (name != null && name.getText().toString().equals("Espresso")) return items.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theCartsTotalOpensTheEstimateWithTheComputedAmounts() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart) != null);
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> page(app.home2.HomeFragment.class) != null);
        RecyclerView categories = page(app.home2.HomeFragment.class).requireView().findViewById(R.id.recyclerCategories);
        waitFor(() -> categories.getChildCount() == 2);
        categories.getChildAt(0).performClick();
        ViewGroup items = page(app.home2.HomeFragment.class).requireView().findViewById(R.id.itemsContainer);
        waitFor(() -> espresso(items) != null);
        espresso(items).performClick();
        waitFor(() -> page(ModifierGroupFragment.class) != null
            && text(page(ModifierGroupFragment.class).requireView(), R.id.tvItemName).equals("Espresso"));
        View item = page(ModifierGroupFragment.class).requireView();
        item.findViewById(R.id.btnPlus).performClick();
        // Quantity 2 after one plus gives a price of 2 × $3.00 = $6.00.
        waitFor(() -> text(item, R.id.btnAddToCart).equals("Add ($6.00)"));
        SignedInApp.tapAdd(main, item);

        // Re-selecting the orders tab shows the menu page again before the toolbar cart is used.
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart).getActionView() != null);
        toolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        waitFor(() -> page(EditProfileFragment.class) != null
            && ((RecyclerView) page(EditProfileFragment.class).requireView().findViewById(R.id.recyclerCartItem)).getChildCount() == 1);
        EditProfileFragment cart = page(EditProfileFragment.class);
        // $6.00 subtotal plus 8% tax ($0.48) gives the $6.48 shown in the cart's total line.
        assertEquals("2 Items/Total Cost $6.48", text(cart.requireView(), R.id.textCartTotal));
        cart.requireView().findViewById(R.id.textCartTotal).performClick();

        // The sheet's amounts arrive after the sheet is shown, so the wait also requires a
        // non-empty total.
        waitFor(() -> cart.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EstimateFragment && f.getView() != null)
            && text(cart.getChildFragmentManager().getFragments().get(0).requireView(), R.id.summaryTotal).length() > 0);
        // Takes the first child fragment, which the wait above expects to be the estimate sheet.
        View sheet = cart.getChildFragmentManager().getFragments().get(0).requireView();
        assertEquals("$6.00", text(sheet, R.id.summarySubtotal));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.summaryTaxRow).getVisibility());
        assertEquals("$0.48", text(sheet, R.id.summaryTax));
        assertEquals("$6.48", text(sheet, R.id.summaryTotal));
        // The service fee, discount, tip and points amounts are all nothing in this order, so each
        // of their rows must be hidden.
        for (int row : new int[] {R.id.summaryServiceFeeRow, R.id.summaryDiscountRow, R.id.summaryTipRow, R.id.summaryRewardRow}) {
            assertEquals(View.GONE, sheet.findViewById(row).getVisibility());
        }
        System.out.println("estimate: subtotal " + text(sheet, R.id.summarySubtotal) + " tax " + text(sheet, R.id.summaryTax)
            + " total " + text(sheet, R.id.summaryTotal));
    }
}
