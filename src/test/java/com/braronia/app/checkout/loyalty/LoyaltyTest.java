package com.braronia.app.checkout.loyalty;

import static app.SignedInApp.io;
import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.SignedInApp;
import app.checkout5.CheckoutManager;
import app.repository.EstimateRepository;
import app.result.ErrorResult;
import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.checkout.summary.SummaryFragment;
import com.braronia.app.core.models.OrderV2;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * At the checkout's first step Ada taps the points row; her 120 Beans reach the program's minimum (50), so the points
 * sheet opens with her balance, the most she may use and the least; the points she redeems go on the order (CheckoutManager)
 * and off the summary's total, and her confirm posts them with the order. Below the minimum the sheet refuses them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest {
    private SignedInApp signedIn;
    private CheckoutManager session;
    private CheckoutActivity checkout;

    @After
    public void stop() {
        if (session != null) {
            session.cart.getItems().clear();
            session.usedPoints = null;
        }
        if (signedIn != null) signedIn.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A Latte in the cart, pickup paid at the store, the checkout's first step; its points row opens the points sheet. */
    @SuppressWarnings("unchecked")
    private View openPointsSheet() throws Exception {
        signedIn = new SignedInApp();
        checkout = signedIn.checkoutWithLatte("loc-main");
        session = CheckoutManager.Companion.getInstance(checkout);
        SignedInApp.chooseOrderType(checkout, "Pickup");
        SignedInApp.choosePayment(checkout, "Pay at Location");

        SignedInApp.tap(fragment(StepOneFragment.class).getView(), "Use your points");
        waitFor(() -> fragment(LoyaltyFragment.class) != null);
        View sheet = fragment(LoyaltyFragment.class).getView();
        waitFor(() -> text(sheet, R.id.text3).equals("120") && text(sheet, R.id.editTextView).equals("120"));
        return sheet;
    }

    @Test
    public void theRedeemedPointsGoOnTheOrderAndOffItsTotal() throws Exception {
        View sheet = openPointsSheet();
        // step one's points row: what her cart earns, its $4.50 at the purchase rule's 10 Beans a dollar
        View earned = fragment(StepOneFragment.class).getView().findViewById(R.id.couponBalance);
        waitFor(() -> earned.isShown() && SignedInApp.texts(earned).equals("Beans | Beans you will earn | +45 | "));
        assertEquals("Beans", text(sheet, R.id.text1));
        assertEquals("= $1.20", text(sheet, R.id.text2));
        assertEquals("Use at least 50 Beans", text(sheet, R.id.title));
        assertEquals("You can use up to 120 Beans on this order", text(sheet, R.id.cashbackText));
        System.out.println("sheet: " + text(sheet, R.id.text3) + " " + text(sheet, R.id.text1) + ", " + text(sheet, R.id.cashbackText));

        ((TextView) sheet.findViewById(R.id.editTextView)).setText("60");
        sheet.findViewById(R.id.codeView).performClick();
        waitFor(() -> fragment(LoyaltyFragment.class) == null);
        assertEquals(Long.valueOf(60), session.usedPoints);

        // step one's submit: the summary's total is the $4.50 less the 60 Beans' $0.60
        SignedInApp.tap(fragment(StepOneFragment.class).getView(), "Checkout");
        waitFor(() -> fragment(SummaryFragment.class) != null);
        View summary = fragment(SummaryFragment.class).getView();
        waitFor(() -> text(summary, R.id.totalAmount).equals("$3.90"));
        assertEquals("Points | -$0.60 | ", SignedInApp.texts(summary.findViewById(R.id.pointsRow)));

        // her confirm posts the order with the points, which the stand-in takes off her balance
        SignedInApp.tap(summary, "Checkout");
        waitFor(checkout::isFinishing);
        OrderV2 order = new EstimateRepository(checkout.getApplication()).getOrderApi().getOrders(signedIn.bearer(), 1, "-created_at").execute().body().getData().get(0);
        assertEquals(Long.valueOf(60), order.getPointsUsed());
        assertEquals(Long.valueOf(390), order.getAmount());
        System.out.println("used " + order.getPointsUsed() + ", total " + order.getAmount() + " " + order.getTitle());
    }

    @Test
    public void fewerPointsThanTheMinimumAreRefused() throws Exception {
        View sheet = openPointsSheet();
        ((TextView) sheet.findViewById(R.id.editTextView)).setText("20");
        sheet.findViewById(R.id.codeView).performClick();
        Object refused = fragment(LoyaltyFragment.class).getViewModel().progressLiveData.getValue();
        assertEquals("Use at least 50 Beans", ((ErrorResult) refused).message);
        assertEquals(null, session.usedPoints);
    }

    private <F extends Fragment> F fragment(Class<F> type) {
        for (Fragment host : checkout.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(host) && host.getView() != null) return type.cast(host);
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return type.cast(child);
            }
        }
        return null;
    }
}
