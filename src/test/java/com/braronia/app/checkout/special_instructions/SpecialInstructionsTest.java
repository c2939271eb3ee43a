package com.braronia.app.checkout.special_instructions;

import static app.SignedInApp.io;
import app.SignedInApp;

import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.cart.EditProfileFragment;
import app.checkout3.CheckoutViewModel2;
import app.checkout3.RefreshCartCoroutineKt;
import app.checkout5.CheckoutManager;
import app.model.CartItem;
import app.repository.EstimateRepository;
import app.resource.Resource;
import app.result.Result;

import backend.StandInBackend;

import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.core.models.CheckoutSettings;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.braronia.app.core.models.OrderV2;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J24: the store takes special instructions, so step one's submit opens the special-instructions page; Ada's note, saved
 * there, is kept by the checkout and goes with the order she places.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialInstructionsTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null && child.isResumed()) return child;
            }
        }
        return null;
    }

    /** The stand-in's seed, its day menu taking special instructions. */
    private static String seedTakingInstructions() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        JsonObject instructions = new JsonObject();
        instructions.addProperty("acceptSpecialInstructions", true);
        instructions.addProperty("text", "Anything we should know?");
        seed.getAsJsonObject("storeSettings").getAsJsonObject("menu-day").add("specialInstructions", instructions);
        Path file = Files.createTempFile("seed-instructions", ".json");
        Files.writeString(file, seed.toString());
        file.toFile().deleteOnExit();
        return file.toString();
    }

    @Test
    public void theNoteSavedAtCheckoutGoesWithTheOrder() throws Exception {
        signedIn = new SignedInApp(seedTakingInstructions());
        signedIn.pickStore("loc-main");
        MainActivity main = signedIn.reopen();
        Application app = RuntimeEnvironment.getApplication();
        EstimateRepository repository = new EstimateRepository(app);
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuOrders) != null);
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> {
            try {
                return io((s, c) -> repository.fetchCurrentMenu((Continuation) c)) != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // the menu's checkout settings (as the main screen's DeliveryLauncher would load them) and a Latte in the cart
        CheckoutViewModel2 checkout = new CheckoutViewModel2(app, repository);
        CheckoutManager session = checkout.session;
        Result<CheckoutSettings> settings = io((s, c) -> RefreshCartCoroutineKt.refreshCartCoroutine(checkout, (Continuation) c));
        session.loadSettings(ViewModelKt.getViewModelScope(checkout), io((s, c) -> repository.fetchCurrentMenu((Continuation) c)),
            false, null, null, settings.value());
        waitFor(() -> session.getAvailableOrderTypes() != null && !session.getAvailableOrderTypes().isEmpty());
        CartItem latte = ((Resource<CartItem>) io((s, c) -> repository.fetchMenuSettings("item-latte", (Continuation) c))).data;
        latte.quantity = 1;
        io((s, c) -> checkout.locationSource.addItem(latte, latte.getSelectedModifierGroups(), true, (Continuation) c));

        // the cart page's order button opens the checkout
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart) != null && toolbar.getMenu().findItem(R.id.cart).getActionView() != null);
        toolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        waitFor(() -> page(main, EditProfileFragment.class) != null);
        while (shadowOf(main).getNextStartedActivityForResult() != null) { }
        page(main, EditProfileFragment.class).getView().findViewById(R.id.buttonCartAction).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class,
            shadowOf(main).getNextStartedActivityForResult().intent).setup().get();

        // step one, pickup paid at the store: its submit opens the special instructions
        waitFor(() -> page(activity, StepOneFragment.class) != null);
        session.setOrderType(session.getAvailableOrderTypes().get(0), false);
        session.setCashPaymentForUser(io((s, c) -> signedIn.repository.getCurrentUser((Continuation) c)));
        page(activity, StepOneFragment.class).getView().findViewById(R.id.secondaryButton).performClick();
        waitFor(() -> page(activity, SpecialInstructionFragment.class) != null);
        View instructions = page(activity, SpecialInstructionFragment.class).getView();
        ((EditText) instructions.findViewById(R.id.edtInstructions)).setText("Oat milk, please");
        instructions.findViewById(R.id.saveInstructions).performClick();

        // saved: back on step one, the checkout keeps the note
        waitFor(() -> page(activity, StepOneFragment.class) != null && page(activity, SpecialInstructionFragment.class) == null);
        assertEquals("Oat milk, please", session.pendingToken);

        // the order placed (the summary step's "postOrder") carries it
        activity.getViewModel().messageEvent.setValue(new app.event.Event<>(Boolean.TRUE));
        waitFor(activity::isFinishing);
        String id = shadowOf(activity).getResultIntent().getStringExtra("extra_order");
        OrderV2 order = repository.getOrderApi().getOrders(1, "-created_at").execute().body().getData().get(0);
        assertEquals(id, order.getUuid());
        assertEquals("Oat milk, please", order.getSpecialInstructions());
        System.out.println("placed: " + order.getTitle() + " \"" + order.getSpecialInstructions() + "\"; kept after: " + session.pendingToken);
    }
}
