/*
 * Drives a signed-in checkout under Robolectric, from the order type and payment choice through
 * step one's submit to the summary, then checks the summary's tip rows and total and the order the
 * back end stores after confirm. `fragment` finds a visible fragment among the activity's
 * fragments and their direct children, and `text` reads a TextView's text, so the test can reach
 * views inside nested fragments. The teardown clears the cart of the CheckoutManager taken from
 * `getInstance` and stops the SignedInApp, so the latte added here does not stay in that session's
 * cart.
 */
package com.braronia.app.checkout.summary;

import static app.SignedInApp.io;
import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.SignedInApp;
import app.checkout5.CheckoutManager;
import app.event.ListItem;
import app.model.PayMethodType;
import app.payment.model.SavedCard;
import app.repository.EstimateRepository;
import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.core.models.OrderV2;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tips rule: tips are offered to a card payment (the store's tips; CheckoutManager.getTips), the store's default one
 * chosen; the tip tapped goes into the total and into the order the summary's confirm posts.
 */
@RunWith(RobolectricTestRunner.class)
public class SummaryTipsTest {
    /**
     * Set inside the test rather than in a setup method, so the teardown has to handle it being
     * null if the test fails early.
     */
    private SignedInApp signedIn;
    /**
     * Kept so the teardown can empty its cart; it is assigned only after the checkout activity
     * exists.
     */
    private CheckoutManager session;

    /**
     * Runs even when an assertion fails, which is why both fields are null-checked.
     */
    @After
    public void stop() {
        // The cart is cleared before the app is stopped, while the session object is still
        // reachable.
        if (session != null) session.cart.getItems().clear();
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Casts without checking, so an id that is not a TextView fails with ClassCastException rather
     * than a failed assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * `unchecked` covers the generic helpers used with raw types.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aCardPaymentGetsTheStoresTipsAndTheTipTappedGoesIntoTheOrder() throws Exception {
        // Builds the signed-in app and back end that `checkoutWithLatte` then opens a checkout on,
        // for the store "loc-main".
        signedIn = new SignedInApp();
        CheckoutActivity checkout = signedIn.checkoutWithLatte("loc-main");
        Application app = checkout.getApplication();
        // Obtained from the application so it is the same session the checkout screens use.
        session = CheckoutManager.Companion.getInstance(app);
        // pickup, paid with her saved Visa
        SignedInApp.chooseOrderType(checkout, "Pickup");
        SignedInApp.choosePayment(checkout, "Credit Card");

        // step one's submit opens the summary: the store's tips on the $4.50, its default 15% chosen
        SignedInApp.tap(fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView(), "Checkout");
        // The summary is created asynchronously after the submit, so the test polls until a
        // SummaryFragment with a view exists.
        waitFor(() -> fragment(checkout, SummaryFragment.class) != null);
        View summary = fragment(checkout, SummaryFragment.class).getView();
        RecyclerView tips = summary.findViewById(R.id.tipsRecycler);
        // Waits for both conditions together because the tips and the total are filled in
        // separately: 4.50 with the default 15% is 4.50 × 1.15 = 5.175, shown as $5.18.
        waitFor(() -> tips.getChildCount() == 3 && text(summary, R.id.totalAmount).equals("$5.18"));
        assertEquals("10.0%", text(tips.getChildAt(0), R.id.text_percent));
        // 10% of $4.50 is $0.45.
        assertEquals("$0.45", text(tips.getChildAt(0), R.id.text_tip));
        // The middle row is the one preselected before any tap.
        assertEquals(true, tips.getChildAt(1).isActivated());

        // she taps 10%: the total follows; her confirm posts the order with it
        tips.getChildAt(0).performClick();
        // Choosing the 10% row recomputes the total: 4.50 + 0.45 = $4.95.
        waitFor(() -> text(summary, R.id.totalAmount).equals("$4.95"));
        SignedInApp.tap(summary, "Checkout");
        // Confirm finishes the checkout activity, so the order is read only once it is finishing.
        waitFor(checkout::isFinishing);
        // Asks for page 1 sorted by "-created_at", newest first, so element 0 is the order just
        // posted.
        OrderV2 order = new EstimateRepository(app).getOrderApi().getOrders(signedIn.bearer(), 1, "-created_at").execute().body().getData().get(0);
        // The server keeps amounts in cents: 45 is the $0.45 tip and 495 the $4.95 total.
        assertEquals(Long.valueOf(45), order.getTipAmount());
        assertEquals(Long.valueOf(495), order.getAmount());
        System.out.println("tip " + order.getTipAmount() + " total " + order.getAmount() + " " + order.getTitle());
    }

    /**
     * Searches only two levels, the activity's fragments and each one's children, and skips any
     * fragment whose view is null, so one not yet created or already destroyed is never returned;
     * it returns null when none matches.
     */
    private static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(host) && host.getView() != null) return type.cast(host);
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return type.cast(child);
            }
        }
        return null;
    }
}
