package com.braronia.app.checkout;

import static app.SignedInApp.io;
import app.SignedInApp;

import static app.SignedInApp.texts;
import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.EditProfileFragment;
import app.checkout3.CheckoutViewModel2;
import app.checkout3.RefreshCartCoroutineKt;
import app.checkout5.CheckoutManager;
import app.home2.HomeFragment;
import app.location.task.ModifierGroupFragment;
import app.repository.EstimateRepository;
import app.result.Result;

import backend.StandInBackend;

import com.braronia.app.R;
import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.core.models.CheckoutSettings;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * J34: the store delivers, so step one has an address row; Ada taps it, picks her saved 10 Engine Row from the list
 * (the store serves its zip code: the delivery estimate passes) and step one shows it as the order's address.
 */
@RunWith(RobolectricTestRunner.class)
public class PickAddressTest {
    private SignedInApp signedIn;

    @After
    public void stop() throws Exception {
        // no order was placed: the checkout's state (its Latte, the address) is dropped as a placed order drops it
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (s, c) -> CheckoutManager.Companion.getInstance(RuntimeEnvironment.getApplication()).reset(c));
        if (signedIn != null) signedIn.stop();
    }

    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return child;
            }
        }
        return null;
    }

    /** The stand-in's seed with delivery as loc-main's day menu's one order type, to Ada's zip code too. */
    private static String seedDelivering() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        JsonObject delivery = new JsonObject();
        delivery.addProperty("uuid", "onDemandDelivery");
        delivery.addProperty("name", "Delivery");
        delivery.addProperty("available", true);
        delivery.addProperty("isDelivery", true);
        JsonArray types = new JsonArray();
        types.add(delivery);
        seed.getAsJsonObject("storeSettings").getAsJsonObject("menu-day").add("orderTypes", types);
        JsonObject store = seed.getAsJsonObject("config").getAsJsonObject("branded_app").getAsJsonArray("locations").get(0)
            .getAsJsonObject();
        store.getAsJsonArray("menus").get(0).getAsJsonObject().add("orderTypes", types);
        store.getAsJsonObject("delivery").getAsJsonArray("zipCodes").add("N1 9GU");
        Path file = Files.createTempFile("seed-delivery", ".json");
        Files.writeString(file, seed.toString());
        file.toFile().deleteOnExit();
        return file.toString();
    }

    @Test
    public void adaPicksHerSavedAddressForTheDelivery() throws Exception {
        signedIn = new SignedInApp(seedDelivering());
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart) != null);
        // a Latte in the cart (J17)
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> page(main, HomeFragment.class) != null);
        RecyclerView categories = page(main, HomeFragment.class).requireView().findViewById(R.id.recyclerCategories);
        waitFor(() -> categories.getChildCount() == 2);
        categories.getChildAt(0).performClick();
        ViewGroup items = page(main, HomeFragment.class).requireView().findViewById(R.id.itemsContainer);
        waitFor(() -> items.getChildCount() > 0);
        items.getChildAt(0).performClick();
        waitFor(() -> page(main, ModifierGroupFragment.class) != null);
        page(main, ModifierGroupFragment.class).requireView().findViewById(R.id.btnAddToCart).performClick();

        // the menu's checkout settings, as the main screen's DeliveryLauncher (not built) would load them
        Application app = RuntimeEnvironment.getApplication();
        CheckoutViewModel2 loader = new CheckoutViewModel2(app, new EstimateRepository(app));
        Result<CheckoutSettings> settings = io((s, c) -> RefreshCartCoroutineKt.refreshCartCoroutine(loader, (Continuation) c));
        loader.session.loadSettings(ViewModelKt.getViewModelScope(loader),
            io((s, c) -> loader.repository.fetchCurrentMenu((Continuation) c)), false, null, null, settings.value());
        waitFor(() -> loader.session.getAvailableOrderTypes() != null && !loader.session.getAvailableOrderTypes().isEmpty());

        // the cart page's order button opens the checkout
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart).getActionView() != null);
        toolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        waitFor(() -> page(main, EditProfileFragment.class) != null);
        while (shadowOf(main).getNextStartedActivityForResult() != null) { } // what the main screen started before
        page(main, EditProfileFragment.class).requireView().findViewById(R.id.buttonCartAction).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ActivityController<CheckoutActivity> controller = Robolectric.buildActivity(CheckoutActivity.class,
            shadowOf(main).getNextStartedActivityForResult().intent).setup();
        CheckoutActivity checkout = controller.get();

        // step one: delivery, and its address row with no address yet
        waitFor(() -> page(checkout, StepOneFragment.class) != null);
        StepOneFragment stepOne = (StepOneFragment) page(checkout, StepOneFragment.class);
        View view = stepOne.requireView();
        waitFor(() -> ((TextView) view.findViewById(R.id.tvOrderType)).getText().toString().equals("Delivery"));
        waitFor(() -> view.findViewById(R.id.addressContainer).getVisibility() == View.VISIBLE && stepOne.viewModel.pendingRefresh);
        assertEquals(View.VISIBLE, view.findViewById(R.id.addAddressText).getVisibility());

        // the address row opens her saved addresses to pick from (the fragment's request 33)
        view.findViewById(R.id.addressContainer).performClick();
        ShadowActivity.IntentForResult started = shadowOf(checkout).getNextStartedActivityForResult();
        controller.pause();
        assertEquals(AddressesActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(false, started.intent.getBooleanExtra("extra_new_address", true));
        AddressesActivity addresses = Robolectric.buildActivity(AddressesActivity.class, started.intent).setup().get();
        waitFor(() -> {
            RecyclerView shown = addresses.findViewById(R.id.listRecycler);
            return shown != null && shown.getChildCount() == 2;
        });
        RecyclerView rows = addresses.findViewById(R.id.listRecycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("10 Engine Row")) rows.getChildAt(i).performClick();
        }

        // the delivery estimate passes: the list closes, and step one shows the address the checkout now holds
        waitFor(addresses::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        shadowOf(checkout).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        controller.resume();
        TextView addressText = view.findViewById(R.id.addressText);
        waitFor(() -> addressText.getVisibility() == View.VISIBLE && addressText.getText().toString().startsWith("10 Engine Row"));
        assertEquals(View.GONE, view.findViewById(R.id.addAddressText).getVisibility());
        assertEquals("addr-home", CheckoutManager.Companion.getInstance(checkout).address.getId());
        System.out.println("step one's address: " + addressText.getText());
    }
}
