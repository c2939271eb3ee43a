/*
 * Checks that a special-instructions note typed during checkout is kept by CheckoutManager and
 * sent with the placed order. The app starts from a seed copy whose day menu accepts instructions.
 * Pickup and pay-at-location are chosen, then step one's Checkout opens
 * SpecialInstructionFragment, and its OK returns to step one. The note is read back from the
 * session's pendingToken. Then submitToSummary and the summary's Checkout place the order, and the
 * newest order from the order API is matched to the result intent's id.
 */
package com.braronia.app.checkout.special_instructions;

import static app.SignedInApp.io;
import app.SignedInApp;

import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.cart.EditProfileFragment;
import app.checkout5.CheckoutManager;

import backend.StandInBackend;

import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.braronia.app.core.models.OrderV2;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The store takes special instructions, so step one's submit opens the special-instructions page; Ada's note, saved
 * there, is kept by the checkout, step one's submit then opens the summary, and the order its confirm places carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialInstructionsTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Top-level fragments match with a view alone, but children must also be resumed. A child that
     * still has a view but is no longer running is skipped, so the waits see only the page in
     * front.
     */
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
        // Reads the default seed file, adds a specialInstructions object under storeSettings'
        // menu-day, and writes the result to a temp file. The returned path is passed to
        // SignedInApp's constructor.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        JsonObject instructions = new JsonObject();
        instructions.addProperty("acceptSpecialInstructions", true);
        instructions.addProperty("text", "Anything we should know?");
        // JsonObject.add replaces any specialInstructions entry the default seed already has, so
        // acceptSpecialInstructions is always true here.
        seed.getAsJsonObject("storeSettings").getAsJsonObject("menu-day").add("specialInstructions", instructions);
        Path file = Files.createTempFile("seed-instructions", ".json");
        Files.writeString(file, seed.toString());
        // The temp file is removed when the JVM exits, not when this test ends.
        file.toFile().deleteOnExit();
        return file.toString();
    }

    @Test
    public void theNoteSavedAtCheckoutGoesWithTheOrder() throws Exception {
        signedIn = new SignedInApp(seedTakingInstructions());
        CheckoutActivity activity = signedIn.checkoutWithLatte("loc-main");
        CheckoutManager session = CheckoutManager.Companion.getInstance(activity);
        // step one, pickup paid at the store: its submit opens the special instructions
        SignedInApp.chooseOrderType(activity, "Pickup");
        SignedInApp.choosePayment(activity, "Pay at Location");
        // With instructions accepted, this tap opens the instructions page instead of the summary.
        SignedInApp.tap(page(activity, StepOneFragment.class).getView(), "Checkout");
        waitFor(() -> page(activity, SpecialInstructionFragment.class) != null);
        View instructions = page(activity, SpecialInstructionFragment.class).getView();
        ((EditText) instructions.findViewById(R.id.edtInstructions)).setText("Oat milk, please");
        SignedInApp.tap(instructions, "OK");

        // saved: back on step one, the checkout keeps the note; the submit now goes on to the summary, whose confirm
        // places the order
        waitFor(() -> page(activity, StepOneFragment.class) != null && page(activity, SpecialInstructionFragment.class) == null);
        // The saved note is held in the session's pendingToken field.
        assertEquals("Oat milk, please", session.pendingToken);
        View summary = SignedInApp.submitToSummary(activity);
        SignedInApp.tap(summary, "Checkout");
        waitFor(activity::isFinishing);
        // The finished activity hands back the placed order's uuid under extra_order.
        String id = shadowOf(activity).getResultIntent().getStringExtra("extra_order");
        // One order sorted by newest creation time is fetched. The uuid check that follows
        // confirms it is the order this test placed.
        OrderV2 order = new app.repository.EstimateRepository(activity.getApplication()).getOrderApi().getOrders(signedIn.bearer(), 1, "-created_at").execute().body().getData().get(0);
        assertEquals(id, order.getUuid());
        assertEquals("Oat milk, please", order.getSpecialInstructions());
        System.out.println("placed: " + order.getTitle() + " \"" + order.getSpecialInstructions() + "\"; kept after: " + session.pendingToken);
    }
}
