/*
 * Checks the Order tab of the signed-in app at the Main Street store. The first test reads the
 * category list and one category's items and prices. The second opens Flat White, sees Add refused
 * while the required Milk group has no choice, then picks Oat. It then checks the price, the cart,
 * the single toast, and that item pages opened later start without the earlier choice. menuPage()
 * and itemPage() find their fragments by class among the activity's fragments, and texts()
 * collects one text per row.
 */
package app.home2;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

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

/**
 * Ada's store is Main Street; the main screen's Order menu shows its menu's categories, and a tapped one its items;
 * an item's page lists its modifier groups, whose required choice is made before it goes into the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private View menuPage() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            // Matches this package's HomeFragment, which is the menu page; returns null until its
            // view exists.
            if (fragment instanceof HomeFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    /**
     * Reads the view with that id from each laid-out child, so only rows currently present in the
     * list are included.
     */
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
        // The store is chosen first so the menu page has a location to show; its name is asserted
        // below.
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        // The bottom menu is built after the activity starts, so the Order item is awaited before
        // it is read or selected.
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

        // Row 0 is Coffee, per the list just asserted.
        categories.getChildAt(0).performClick();
        ViewGroup items = page.findViewById(R.id.itemsContainer);
        // Items are added to a plain ViewGroup after the tap, so any child at all means the
        // category has loaded.
        waitFor(() -> items.getChildCount() > 0);
        assertEquals("Coffee", ((TextView) page.findViewById(R.id.tvCategoryName)).getText().toString());
        List<String> names = texts(items, R.id.itemName);
        List<String> prices = texts(items, R.id.itemPrice);
        assertTrue(names.toString(), names.contains("Latte"));
        // The price is found at Latte's index, which relies on names and prices being read from
        // the same rows in the same order.
        assertEquals("$4.50", prices.get(names.indexOf("Latte")));
        System.out.println("menu: " + texts(categories, R.id.tvName) + " | Coffee: " + names + " " + prices);
    }

    @Test
    public void anItemsRequiredModifierIsChosenBeforeItIsAdded() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuOrders) != null);
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> menuPage() != null && ((RecyclerView) menuPage().findViewById(R.id.recyclerCategories)).getChildCount() == 2);
        ((RecyclerView) menuPage().findViewById(R.id.recyclerCategories)).getChildAt(0).performClick();
        ViewGroup items = menuPage().findViewById(R.id.itemsContainer);
        // Waits for Flat White in particular, since its row is the one tapped next.
        waitFor(() -> texts(items, R.id.itemName).contains("Flat White"));
        androidx.viewpager2.widget.ViewPager2 pages = main.findViewById(R.id.viewPager);
        // The menu's pager position is recorded so the test can tell when the item page closes and
        // the pager returns to it.
        int menuPosition = pages.getCurrentItem();
        items.getChildAt(texts(items, R.id.itemName).indexOf("Flat White")).performClick();

        // its Milk group lists its choices; Add with none ticked is refused with the group's minimum
        waitFor(() -> itemPage() != null && ((RecyclerView) itemPage().findViewById(R.id.recyclerModifierGroup)).getChildCount() == 1);
        // The Milk group's row; its child at index 2 is tapped below to choose Oat.
        ViewGroup milk = (ViewGroup) ((RecyclerView) itemPage().findViewById(R.id.recyclerModifierGroup)).getChildAt(0);
        assertEquals("Milk | Whole | Oat +$0.50 | ", SignedInApp.texts(milk));
        // Add with no choice in a group whose minimum is 1 brings up a message sheet instead of
        // adding the item.
        itemPage().findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        assertEquals("Please select at least 1 modifier from Milk",
            ((sheet.MessageBottomSheet) main.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet")).getTitle());
        ((sheet.MessageBottomSheet) main.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet")).dismiss();

        // Oat ticked: the price follows, and Add puts the Flat White with its Oat milk in the cart
        milk.getChildAt(2).performClick();
        // 4.70 is the base 4.20 (seen below when the item opens again) plus 0.50 for Oat.
        waitFor(() -> ((TextView) itemPage().findViewById(R.id.btnAddToCart)).getText().toString().equals("Add ($4.70)"));
        itemPage().findViewById(R.id.btnAddToCart).performClick();
        // The shared cart singleton, reached through CartManager.ZERO; it is emptied at the end of
        // this test.
        app.state.CartManager cart = (app.state.CartManager) app.state.CartManager.ZERO.getInstance(main);
        waitFor(() -> cart.getItems().stream().anyMatch(item -> "Flat White".equals(item.getName())));
        // and says so once (the seed's bottom bar has no cart for it to fly to)
        waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > 0);
        // Idling the main looper for 500 ms after the first toast gives a second toast time to
        // appear, so a count of exactly 1 shows the item was announced once.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertEquals("Flat White added to cart", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // and the item page closes, back on the menu
        waitFor(() -> pages.getCurrentItem() == menuPosition);

        // Espresso opened next has no modifiers: its page is priced on its own, without the Flat White's Oat
        items.getChildAt(texts(items, R.id.itemName).indexOf("Espresso")).performClick();
        // Both the name and an empty group list are awaited, so the page is not read while it
        // still shows Flat White's groups.
        waitFor(() -> ((TextView) itemPage().findViewById(R.id.tvItemName)).getText().toString().equals("Espresso")
            && ((RecyclerView) itemPage().findViewById(R.id.recyclerModifierGroup)).getChildCount() == 0);
        // 3.00 with no groups shows that nothing of the Oat choice carried over.
        assertEquals("Add ($3.00)", ((TextView) itemPage().findViewById(R.id.btnAddToCart)).getText().toString());
        // and Flat White opened again starts without the Oat chosen the first time
        items.getChildAt(texts(items, R.id.itemName).indexOf("Flat White")).performClick();
        waitFor(() -> ((RecyclerView) itemPage().findViewById(R.id.recyclerModifierGroup)).getChildCount() == 1);
        // 4.20 is Flat White's base price: no Oat is chosen on this freshly opened page.
        assertEquals("Add ($4.20)", ((TextView) itemPage().findViewById(R.id.btnAddToCart)).getText().toString());
        // Prints the first chosen modifier of the first group on the last cart line, for the log
        // only.
        System.out.println("cart: " + cart.getItems().get(cart.getItems().size() - 1).getName() + " "
            + cart.getItems().get(cart.getItems().size() - 1).getSelectedModifierGroups().get(0).getModifiers().get(0).getName());
        // The cart outlives the test, so it is emptied here for the tests that run after it.
        cart.getItems().clear();
    }

    private View itemPage() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            // Matches the modifier group fragment, which serves as the item page; returns null
            // until its view exists.
            if (fragment instanceof app.location.task.ModifierGroupFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }
}
