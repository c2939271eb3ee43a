package com.braronia.app.pay_methods;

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
import backend.StandInBackend;
import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.cardInfo.CheckoutCardsFragment;
import com.braronia.app.checkout.summary.SummaryFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * At the summary Ada taps her payment (pay at the store): the pay-method step lists the store's methods; she picks
 * the card, the cards step lists her saved cards at the store's merchant (the stand-in's), she picks her Visa: both steps
 * close, the summary shows the card and the tips card payments get, and her confirm posts the order with the card's token.
 */
@RunWith(RobolectricTestRunner.class)
public class PayMethodTest {
    private SignedInApp signedIn;
    private CheckoutManager session;

    @After
    public void stop() {
        if (session != null) session.cart.getItems().clear();
        if (signedIn != null) signedIn.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void adaPaysWithHerSavedCard() throws Exception {
        signedIn = new SignedInApp();
        CheckoutActivity checkout = signedIn.checkoutWithLatte("loc-main");
        session = CheckoutManager.Companion.getInstance(checkout);
        // pickup, paying at the store; step one's submit opens the summary
        SignedInApp.chooseOrderType(checkout, "Pickup");
        SignedInApp.choosePayment(checkout, "Pay at Location");
        View summary = SignedInApp.submitToSummary(checkout);
        waitFor(() -> text(summary, R.id.selectedCardText).equals("Pay at Location"));
        assertEquals(View.GONE, summary.findViewById(R.id.tipsRecycler).getVisibility());

        // her payment row: the pay-method step, the store's three methods, paying at the store chosen
        SignedInApp.tap(summary, "Payment method");
        waitFor(() -> fragment(checkout, PayMethodFragment.class) != null);
        RecyclerView methods = fragment(checkout, PayMethodFragment.class).getView().findViewById(R.id.payMethodsRecycler);
        waitFor(() -> methods.getChildCount() == 3);
        assertEquals("Credit Card", text(methods.getChildAt(0), R.id.payMethodRadio));
        assertEquals("Gift Card", text(methods.getChildAt(1), R.id.payMethodRadio));
        assertEquals("Pay at Location", text(methods.getChildAt(2), R.id.payMethodRadio));
        assertEquals(true, ((android.widget.Checkable) methods.getChildAt(2).findViewById(R.id.payMethodRadio)).isChecked());

        // the card: her saved cards at Main Street's merchant; she picks the Visa
        methods.getChildAt(0).performClick();
        waitFor(() -> fragment(checkout, CheckoutCardsFragment.class) != null);
        RecyclerView cards = fragment(checkout, CheckoutCardsFragment.class).getView().findViewById(R.id.cardRecycler);
        waitFor(() -> cards.getChildCount() == 2);
        assertEquals("1111", text(cards.getChildAt(0), R.id.tv_card_last4));
        assertEquals("12/28", text(cards.getChildAt(0), R.id.detail_view));
        assertEquals("4444", text(cards.getChildAt(1), R.id.tv_card_last4));
        cards.getChildAt(0).findViewById(R.id.card_container).performClick();

        // both steps close; the summary shows the card, and the store's tips that card payments get
        waitFor(() -> fragment(checkout, CheckoutCardsFragment.class) == null && fragment(checkout, PayMethodFragment.class) == null);
        RecyclerView tips = summary.findViewById(R.id.tipsRecycler);
        // the total follows on the IO dispatcher: she reads it once it has left the Latte's $4.50 for the default tip
        waitFor(() -> text(summary, R.id.selectedCardText).equals("Credit Card") && tips.getChildCount() == 3
            && !text(summary, R.id.totalAmount).equals("$4.50"));
        assertEquals("$5.18", text(summary, R.id.totalAmount));

        // confirm: the order reaches the stand-in with the Visa's token
        SignedInApp.tap(summary, "Checkout");
        waitFor(checkout::isFinishing);
        JsonObject order = signedIn.backend.orders().get(signedIn.backend.orders().size() - 1);
        assertEquals("clv_visa_1111", order.get("card_token").getAsString());
        assertEquals(true, order.get("use_saved_card").getAsBoolean());
        assertEquals("clover", order.get("payment_type").getAsString());
        System.out.println("paid with " + order.get("card_token") + ": " + order.get("title") + " " + order.get("amount"));
    }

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
