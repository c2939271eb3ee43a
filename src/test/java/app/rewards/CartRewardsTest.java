package app.rewards;

import static app.SignedInApp.io;
import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.SignedInApp;
import app.cart.EditProfileFragment;
import app.home2.HomeFragment;
import app.location.task.ModifierGroupFragment;
import app.model.CartItem;
import app.repository.EstimateRepository;
import app.result.Result;
import app.state.CartManager;
import backend.StandInBackend;

import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Ada has a free Espresso to use (and one used already); with a Latte in her cart the cart's order button offers
 * the rewards sheet first, which lists the unused one; she picks it, it goes into the cart, and the sheet's button
 * opens the checkout. With the reward in the cart, the order button goes straight on to the checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class CartRewardsTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
        // the cart is the app's one CartManager, which outlives the test
        CartManager.Companion.getInstance(RuntimeEnvironment.getApplication()).getItems().clear();
    }

    /** The stand-in's seed with Ada's discounted items and the home's discounted items element. */
    private static String seedWithDiscountedItems() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        seed.getAsJsonObject("config").getAsJsonObject("settings").getAsJsonArray("brandedAppHome").add(JsonParser.parseString(
            "{\"id\":\"discountedItems\",\"sectionTitle\":\"Your Treats\",\"isEnabled\":true,\"sortOrder\":3}"));
        seed.getAsJsonArray("customers").get(0).getAsJsonObject().add("discountedItems", JsonParser.parseString("["
            + "{\"uuid\":\"disc-espresso\",\"itemName\":\"Espresso\",\"price\":0,\"isUsed\":false,\"customLine1\":\"On us\","
            + "\"itemUuids\":{\"menu-day\":[{\"menuUuid\":\"menu-day\",\"itemUuid\":\"item-espresso\"}]}},"
            + "{\"uuid\":\"disc-croissant\",\"itemName\":\"Croissant\",\"price\":100,\"isUsed\":true}]"));
        Path file = Files.createTempFile("seed-discounts", ".json");
        Files.writeString(file, seed.toString());
        file.toFile().deleteOnExit();
        return file.toString();
    }

    private static View page(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return child.getView();
            }
        }
        return null;
    }

    private static void tapOrder(MainActivity main) throws Exception {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        waitFor(() -> page(main, EditProfileFragment.class) != null);
        while (shadowOf(main).getNextStartedActivityForResult() != null) { } // what the main screen started before
        SignedInApp.tapCartCheckout(main, page(main, EditProfileFragment.class));
    }

    @Test
    public void theRewardsSheetPutsADiscountedItemInTheCartThenOpensTheCheckout() throws Exception {
        signedIn = new SignedInApp(seedWithDiscountedItems());
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart) != null);
        // a Latte in the cart, from the Order menu's item page
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> page(main, HomeFragment.class) != null);
        RecyclerView categories = page(main, HomeFragment.class).findViewById(R.id.recyclerCategories);
        waitFor(() -> categories.getChildCount() == 2);
        categories.getChildAt(0).performClick();
        ViewGroup items = page(main, HomeFragment.class).findViewById(R.id.itemsContainer);
        waitFor(() -> items.getChildCount() > 0);
        items.getChildAt(0).performClick();
        waitFor(() -> page(main, ModifierGroupFragment.class) != null);
        SignedInApp.tapAdd(main, page(main, ModifierGroupFragment.class));
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart).getActionView() != null);

        // the order button offers the rewards sheet: the unused discounted item only
        tapOrder(main);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("RewardsFragment") != null
            && main.getSupportFragmentManager().findFragmentByTag("RewardsFragment").getView() != null);
        View sheet = main.getSupportFragmentManager().findFragmentByTag("RewardsFragment").getView();
        assertNull(shadowOf(main).peekNextStartedActivityForResult());
        RecyclerView list = sheet.findViewById(R.id.recyclerDscItems);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        assertEquals("Espresso", ((TextView) list.getChildAt(0).findViewById(R.id.discountName)).getText().toString());

        // she picks it: it goes into the cart as the menu's Espresso, noted with the reward
        list.getChildAt(0).performClick();
        CartManager cart = CartManager.Companion.getInstance(main);
        waitFor(() -> cart.getItems().size() == 2 && ((CheckBox) list.getChildAt(0).findViewById(R.id.discountChosen)).isChecked());
        CartItem reward = cart.getItems().get(1);
        assertEquals("disc-espresso", reward.customNote);
        assertEquals("item-espresso", reward.getUuid());
        assertEquals("Espresso", reward.getName());

        // the sheet's order button opens the checkout (request 11)
        sheet.findViewById(R.id.btnRewardsAction).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(11, started.requestCode);
        assertEquals(CheckoutActivity.class.getName(), started.intent.getComponent().getClassName());
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("RewardsFragment") == null);

        // with the reward in the cart, the order button goes straight on to the checkout
        tapOrder(main);
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        IntentForResult again = shadowOf(main).getNextStartedActivityForResult();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("RewardsFragment"));
        assertEquals(CheckoutActivity.class.getName(), again.intent.getComponent().getClassName());
    }
}
