/*
 * Drives the checkout's coupons page in two tests. stepOne signs in, opens the checkout with a
 * Latte at loc-main, picks Pickup and Pay at Location and keeps the CheckoutManager. applyCode
 * taps the Coupons row, waits for the code field, then types and applies a code. One test follows
 * an accepted code into the summary's discount row and the placed order's amount; the other
 * expects the back end's refusal in a dialog and no coupon held. The session field is shared with
 * stop(), which empties the manager's cart and drops its coupon before stopping the app.
 */
package com.braronia.app.checkout.coupon;

import static app.SignedInApp.io;
import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.SignedInApp;
import app.checkout5.CheckoutManager;
import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.checkout.summary.SummaryFragment;
import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the checkout's first step, Ada opens the coupons page (the coupon row), types a code and applies it: the
 * back end checks it, the checkout takes the discount, the summary shows it and the order placed carries the code.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    private SignedInApp signedIn;
    /**
     * Set in stepOne from CheckoutManager.Companion.getInstance; the tests read its coupon to see
     * what the checkout took.
     */
    private CheckoutManager session;

    @After
    public void stop() {
        // Null if stepOne failed before fetching the manager; otherwise its cart items and coupon
        // are cleared so a later test does not start with them.
        if (session != null) {
            session.cart.getItems().clear();
            session.coupon = null;
        }
        if (signedIn != null) signedIn.stop();
    }

    @Test
    public void aCouponAppliedOnTheCouponsPageDiscountsTheOrder() throws Exception {
        CheckoutActivity checkout = stepOne();
        View coupons = applyCode(checkout, "welcome10");
        // A code that is taken closes the coupons page; the code was typed in lower case, yet the
        // manager holds it in upper case.
        waitFor(() -> fragment(checkout, CouponsFragment.class) == null);
        assertEquals("WELCOME10", session.coupon.getCode());

        // the summary: 10% off the $4.50 Latte
        SignedInApp.tap(fragment(checkout, StepOneFragment.class).getView(), "Checkout");
        waitFor(() -> fragment(checkout, SummaryFragment.class) != null);
        View summary = fragment(checkout, SummaryFragment.class).getView();
        // 10% of 4.50 is 0.45, so the total is 4.50 - 0.45 = $4.05.
        waitFor(() -> text(summary, R.id.totalAmount).equals("$4.05"));
        assertEquals("Subtotal | $4.50 | ", SignedInApp.texts((View) summary.findViewById(R.id.subtotalAmount).getParent()));
        assertEquals(View.VISIBLE, summary.findViewById(R.id.couponRow).getVisibility());
        assertEquals("WELCOME10", text(summary, R.id.couponLabel));
        assertEquals("-$0.45", text(summary, R.id.couponAmount));

        // the order placed carries the code and the discounted amount
        SignedInApp.tap(summary, "Checkout");
        waitFor(checkout::isFinishing);
        JsonObject order = signedIn.backend.orders().get(signedIn.backend.orders().size() - 1);
        assertEquals("WELCOME10", order.getAsJsonObject("coupon").get("code").getAsString());
        // The amount is in cents: 405 for the $4.05 total.
        assertEquals(405, order.get("amount").getAsLong());
    }

    @Test
    public void anUnknownCodeShowsTheBackEndsReason() throws Exception {
        CheckoutActivity checkout = stepOne();
        applyCode(checkout, "NOSUCHCODE");
        // The wait also needs a non-empty message view, so the text read below is not an empty
        // one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("This coupon code is not valid.", message.getText().toString());
        // A refused code leaves the manager with no coupon.
        assertNull(session.coupon);
    }

    /** Ada's Latte in the cart, the checkout open at its first step, pickup and paying at the store chosen. */
    @SuppressWarnings("unchecked")
    private CheckoutActivity stepOne() throws Exception {
        signedIn = new SignedInApp();
        CheckoutActivity checkout = signedIn.checkoutWithLatte("loc-main");
        session = CheckoutManager.Companion.getInstance(checkout);
        SignedInApp.chooseOrderType(checkout, "Pickup");
        SignedInApp.choosePayment(checkout, "Pay at Location");
        return checkout;
    }

    /** Taps step one's coupon row, types the code on the coupons page and taps apply. */
    private static View applyCode(CheckoutActivity checkout, String code) throws Exception {
        SignedInApp.tap(fragment(checkout, StepOneFragment.class).getView(), "Coupons");
        waitFor(() -> fragment(checkout, CouponsFragment.class) != null);
        View coupons = fragment(checkout, CouponsFragment.class).getView();
        // Typing waits until the code field is visible and the button reads Apply.
        waitFor(() -> coupons.findViewById(R.id.layoutCodeInput).getVisibility() == View.VISIBLE
            && text(coupons, R.id.btnApply).equals("Apply"));
        ((EditText) coupons.findViewById(R.id.etCouponCode)).setText(code);
        coupons.findViewById(R.id.btnApply).performClick();
        return coupons;
    }

    /**
     * Assumes the id names a TextView inside root; a missing id or another view type throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the activity's fragments and one level of their children, returning the first of
     * the type that has a view, or null; deeper nesting is not searched.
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
