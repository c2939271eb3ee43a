package com.braronia.app.checkout;

import static app.SignedInApp.choosePayment;
import static app.SignedInApp.chooseOrderType;
import static app.SignedInApp.fragment;
import static app.SignedInApp.openPayMethod;
import static app.SignedInApp.shownDialog;
import static app.SignedInApp.shown;
import static app.SignedInApp.submitToSummary;
import static app.SignedInApp.tap;
import static app.SignedInApp.texts;
import static app.SignedInApp.typeCard;
import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.SignedInApp;
import backend.StandInBackend;
import app.checkout3.OrderConfirmationFragment;
import com.braintreepayments.cardform.view.CardForm;
import com.braronia.app.R;
import com.braronia.app.checkout.cardInfo.CheckoutCardInfoFragment;
import com.braronia.app.checkout.cardInfo.CheckoutCardsFragment;
import com.braronia.app.checkout.cardInfo.CheckoutGiftCardInfoFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.checkout.info.InfoFragment;
import com.braronia.app.checkout.loyalty.LoyaltyFragment;
import com.braronia.app.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Orders placed from the launcher by taps only. The cart's Checkout opens step one, which offers the
 * store's order types (loaded by the main screen when the store was chosen); the customer picks one, then her payment on
 * the pay-method step, and the summary's confirm sends the order: the stand-in holds it and the main screen confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutScreenTest {
    private SignedInApp app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The summary's confirm: the order goes out, the checkout closes with it, the main screen shows its confirmation. */
    private JsonObject confirm(CheckoutActivity checkout, View summary) throws Exception {
        tap(summary, "Checkout");
        waitFor(checkout::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        Intent result = shadowOf(checkout).getResultIntent();
        MainActivity main = app.main.get();
        shadowOf(main).receiveResult(app.checkoutStart.intent, Activity.RESULT_OK, result);
        waitFor(() -> fragment(main, OrderConfirmationFragment.class) != null);
        View sheet = fragment(main, OrderConfirmationFragment.class).getView();
        assertEquals("Order submitted", text(sheet, R.id.confirmationTitle));
        JsonObject order = app.backend.orders().get(app.backend.orders().size() - 1);
        assertEquals(result.getStringExtra("extra_order"), order.get("uuid").getAsString());
        System.out.println("placed: " + order.get("uuid") + " " + order.get("ordertype") + " " + order.get("payment_type")
            + ", confirmed " + text(sheet, R.id.confirmationTotal));
        return order;
    }

    @Test
    public void aCartWithAnItemOutOfStockIsRefusedAtCheckout() throws Exception {
        app = new SignedInApp();
        // the seed's Main Street has no Croissant left: the cart's checks say so, and no checkout opens
        MainActivity main = app.tapCheckoutWithFirstItemOf("loc-main", 1);
        waitFor(() -> shownDialog(main, "Croissant is out of stock") != null);
        assertNull(shadowOf(main).peekNextStartedActivityForResult());
    }

    @Test
    public void anOrderOverItsOrderTypesMaximumIsRefused() throws Exception {
        // Pickup at Main Street now takes orders up to $4.00, its menu sets no maximum: a Latte ($4.50) is over it
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        seed.getAsJsonObject("config").getAsJsonObject("branded_app").getAsJsonArray("locations").get(0).getAsJsonObject()
            .getAsJsonArray("menus").get(0).getAsJsonObject().addProperty("maxAmount", 0);
        seed.getAsJsonObject("storeSettings").getAsJsonObject("menu-day").getAsJsonArray("orderTypes").get(0).getAsJsonObject()
            .addProperty("maxAmount", 4.0);
        Path file = Files.createTempFile("seed-max", ".json");
        Files.writeString(file, seed.toString());
        file.toFile().deleteOnExit();
        app = new SignedInApp(file.toString());
        CheckoutActivity checkout = app.checkoutWithLatte("loc-main");
        View stepOne = fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView();
        waitFor(() -> text(stepOne, R.id.tvFullName).equals("Ada Lovelace"));
        tap(stepOne.findViewById(R.id.orderTypeList), "Pickup");
        waitFor(() -> shownDialog(checkout, "Your order can be at most $4.00.") != null);
    }

    @Test
    public void adaOrdersForPickupAndPaysAtTheStore() throws Exception {
        app = new SignedInApp();
        CheckoutActivity checkout = app.checkoutWithLatte("loc-main");
        View stepOne = fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView();
        waitFor(() -> text(stepOne, R.id.tvFullName).equals("Ada Lovelace"));
        // Main Street's settings, loaded as the checkout opens, have no announcement: no sheet
        waitFor(() -> checkout.getViewModel2().getMessageEvent().getValue() != null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(checkout.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet"));
        // signed in, she is offered no sign-in
        assertNull(shown(stepOne, "Log in"));
        // the payment row asks for the order type first
        tap(stepOne, "Payment method");
        waitFor(() -> checkout.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        ((androidx.fragment.app.DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet")).dismiss();

        chooseOrderType(checkout, "Pickup");
        choosePayment(checkout, "Pay at Location");
        View summary = submitToSummary(checkout);
        waitFor(() -> text(summary, R.id.totalAmount).equals("$4.50"));
        // the header totals the cart as the summary does
        assertEquals("1 Item/Total Cost $4.50", text(checkout.findViewById(android.R.id.content), 2131363282));
        // each amount under its label
        assertEquals("Payment method | Pay at Location | ", texts(summary.findViewById(R.id.layoutTip)));
        assertEquals("Subtotal | $4.50 | ", texts((View) summary.findViewById(R.id.subtotalAmount).getParent()));
        assertEquals("Total | $4.50 | ", texts((View) summary.findViewById(R.id.totalAmount).getParent()));
        JsonObject order = confirm(checkout, summary);
        assertEquals("pickup", order.get("ordertype").getAsString());
        assertEquals("cash", order.get("payment_type").getAsString());
        // the confirmation's Done: the main screen as a new task in place of the old one, so back then leaves the app
        MainActivity main = app.main.get();
        tap(fragment(main, OrderConfirmationFragment.class).getView(), "Done");
        Intent done = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), done.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, done.getFlags() & newTask);
    }

    @Test
    public void theCheckoutShowsTheStoresAnnouncementOnce() throws Exception {
        app = new SignedInApp();
        // Harbor's settings carry an announcement: as the checkout opens, a sheet shows its title and content
        CheckoutActivity checkout = app.checkoutWithFirstItemOf("loc-harbor", 0);
        waitFor(() -> shownDialog(checkout, "Chowder Sundays") != null);
        androidx.fragment.app.DialogFragment sheet = shownDialog(checkout, "Chowder Sundays");
        assertEquals(true, texts(sheet.getDialog().getWindow().getDecorView()).contains("Our clam chowder comes in a bread bowl every Sunday. | "));
        sheet.dismiss();
        // once: the step goes on (her points put on the order, which the checkout takes) and the sheet does not come back
        tap(fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView(), "Use your points");
        waitFor(() -> fragment(checkout, LoyaltyFragment.class) != null && text(fragment(checkout, LoyaltyFragment.class).getView(), R.id.editTextView).equals("120"));
        fragment(checkout, LoyaltyFragment.class).getView().findViewById(R.id.codeView).performClick();
        waitFor(() -> fragment(checkout, LoyaltyFragment.class) == null);
        assertNull(shownDialog(checkout, "Chowder Sundays"));
    }

    @Test
    public void aGuestGivesHerDetailsOrdersForPickupAndPaysAtTheStore() throws Exception {
        app = SignedInApp.guest();
        CheckoutActivity checkout = app.checkoutWithLatte("loc-main");
        // her details: step one's guest row opens the details form
        tap(fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView(), "Continue as a guest");
        Intent form = shadowOf(checkout).getNextStartedActivityForResult().intent;
        assertEquals(InfoActivity.class.getName(), form.getComponent().getClassName());
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, form).setup().get();
        waitFor(() -> fragment(info, InfoFragment.class) != null);
        View details = fragment(info, InfoFragment.class).getView();
        ((TextView) details.findViewById(R.id.edtFirstName)).setText("Grace");
        ((TextView) details.findViewById(R.id.edtLastName)).setText("Hopper");
        ((TextView) details.findViewById(R.id.edtPhone)).setText("5551234567");
        ((TextView) details.findViewById(R.id.edtEmail)).setText("grace@example.com");
        waitFor(() -> "5551234567".equals(fragment(info, InfoFragment.class).viewModel.getDisplayName()));
        details.findViewById(R.id.btnInfoSubmit).performClick();
        waitFor(info::isFinishing);
        shadowOf(checkout).receiveResult(form, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        View stepOne = fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView();
        waitFor(() -> text(stepOne, R.id.tvFullName).equals("Grace Hopper"));
        // not signed in, she is not shown the points the order earns as hers (kind 4 hides that row) but asked to log in for them
        waitFor(() -> shown(stepOne, "Log in to earn 45 Beans") != null);
        assertNull(shown(stepOne, "+45"));

        chooseOrderType(checkout, "Pickup");
        choosePayment(checkout, "Pay at Location");
        View summary = submitToSummary(checkout);
        JsonObject order = confirm(checkout, summary);
        assertEquals("pickup", order.get("ordertype").getAsString());
        assertEquals("cash", order.get("payment_type").getAsString());
    }

    @Test
    public void adaHasItDeliveredToHerSavedAddressAndPaysWithHerSavedCard() throws Exception {
        app = new SignedInApp();
        CheckoutActivity checkout = app.checkoutWithLatte("loc-main");
        chooseOrderType(checkout, "Delivery");
        // the address row: her saved addresses, and she picks 10 Engine Row
        View stepOne = fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView();
        tap(stepOne, "Select an address");
        Intent pick = shadowOf(checkout).getNextStartedActivityForResult().intent;
        AddressesActivity addresses = Robolectric.buildActivity(AddressesActivity.class, pick).setup().get();
        waitFor(() -> addresses.findViewById(R.id.listRecycler) != null
            && ((RecyclerView) addresses.findViewById(R.id.listRecycler)).getChildCount() == 2);
        RecyclerView list = addresses.findViewById(R.id.listRecycler);
        list.getChildAt(SignedInApp.texts(list.getChildAt(0)).contains("10 Engine Row") ? 0 : 1).performClick();
        waitFor(addresses::isFinishing);
        shadowOf(checkout).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        waitFor(() -> shown(stepOne, "Delivery address") != null && text(stepOne, R.id.addressText).startsWith("10 Engine Row"));
        // no time chosen: the order time is now plus Main Street's 45 delivery minutes, in the store's zone (a minute's tick allowed)
        java.time.ZonedDateTime due = java.time.ZonedDateTime.now(java.time.ZoneId.of("America/New_York")).plusMinutes(45);
        java.time.format.DateTimeFormatter row = java.time.format.DateTimeFormatter.ofPattern(
            (due.toLocalDate().equals(java.time.LocalDate.now(due.getZone())) ? "'Today'" : "EEE, MMM dd") + " - hh:mma", java.util.Locale.US);
        String time = text(stepOne, R.id.tvDeliverTime);
        org.junit.Assert.assertTrue(time, time.equals(due.format(row)) || time.equals(due.minusMinutes(1).format(row)));

        // the card: the pay-method step's Credit Card, then her Visa among her saved cards
        choosePayment(checkout, "Credit Card");

        View summary = submitToSummary(checkout);
        waitFor(() -> text(summary, R.id.selectedCardText).equals("Credit Card"));
        JsonObject order = confirm(checkout, summary);
        assertEquals("delivery", order.get("ordertype").getAsString());
        assertEquals("clover", order.get("payment_type").getAsString());
        assertEquals("clv_visa_1111", order.get("card_token").getAsString());
        assertEquals(time, order.get("schedule_day").getAsString() + " - " + order.get("schedule_time").getAsString());
    }

    @Test
    public void adaPaysWithANewCardAndSavesIt() throws Exception {
        app = new SignedInApp();
        CheckoutActivity checkout = app.checkoutWithLatte("loc-main");
        chooseOrderType(checkout, "Pickup");
        // Credit Card, then the saved cards' add button: the new card's sheet, which may keep the card
        openPayMethod(checkout, "Credit Card");
        waitFor(() -> fragment(checkout, CheckoutCardsFragment.class) != null);
        fragment(checkout, CheckoutCardsFragment.class).getView().findViewById(R.id.actionButton).performClick();
        waitFor(() -> fragment(checkout, CheckoutCardInfoFragment.class) != null);
        View sheet = fragment(checkout, CheckoutCardInfoFragment.class).getView();
        waitFor(() -> sheet.findViewById(R.id.cbxSaveCard).getVisibility() == View.VISIBLE);
        CardForm form = sheet.findViewById(R.id.cardForm);

        // a date gone by: the form says so and sends nothing
        typeCard(form, "5105105105105100", "0120", "123", "10001");
        sheet.findViewById(R.id.btnPrimary).performClick();
        waitFor(() -> shownDialog(checkout, checkout.getString(R.string.no_action_entered)) != null);
        shownDialog(checkout, checkout.getString(R.string.no_action_entered)).dismiss();
        assertEquals(2, app.backend.cardsOf("ada@example.com").size());

        typeCard(form, "5105105105105100", "1230", "123", "10001");
        ((CheckBox) sheet.findViewById(R.id.cbxSaveCard)).setChecked(true);
        sheet.findViewById(R.id.btnPrimary).performClick();
        waitFor(() -> fragment(checkout, CheckoutCardInfoFragment.class) == null
            && fragment(checkout, com.braronia.app.pay_methods.PayMethodFragment.class) == null);
        assertEquals(3, app.backend.cardsOf("ada@example.com").size());

        View summary = submitToSummary(checkout);
        waitFor(() -> text(summary, R.id.selectedCardText).equals("Credit Card"));
        JsonObject order = confirm(checkout, summary);
        assertEquals("clover", order.get("payment_type").getAsString());
        assertEquals("clv_mc_5100", order.get("card_token").getAsString());
    }

    @Test
    public void adaPaysWithAGiftCardOnceItsPinMatches() throws Exception {
        app = new SignedInApp();
        CheckoutActivity checkout = app.checkoutWithLatte("loc-main");
        chooseOrderType(checkout, "Pickup");
        choosePayment(checkout, "Gift Card");
        waitFor(() -> fragment(checkout, CheckoutGiftCardInfoFragment.class) != null);
        View sheet = fragment(checkout, CheckoutGiftCardInfoFragment.class).getView();

        // no number: the sheet asks for it
        sheet.findViewById(R.id.applyButton).performClick();
        assertEquals(checkout.getString(R.string.please_enter_card_number_first),
            String.valueOf(((TextInputLayout) sheet.findViewById(R.id.cardNumberLayout)).getError()));
        // a wrong PIN: the back end refuses it, and the sheet shows why
        ((TextView) sheet.findViewById(R.id.cardNumber)).setText("6035710000001234");
        ((TextView) sheet.findViewById(R.id.securityCode)).setText("9999");
        sheet.findViewById(R.id.applyButton).performClick();
        waitFor(() -> shownDialog(checkout, "The gift card PIN does not match.") != null);
        shownDialog(checkout, "The gift card PIN does not match.").dismiss();

        ((TextView) sheet.findViewById(R.id.securityCode)).setText("4321");
        sheet.findViewById(R.id.applyButton).performClick();
        waitFor(() -> fragment(checkout, CheckoutGiftCardInfoFragment.class) == null
            && fragment(checkout, com.braronia.app.pay_methods.PayMethodFragment.class) == null);
        View summary = submitToSummary(checkout);
        waitFor(() -> text(summary, R.id.selectedCardText).equals("Gift Card"));
        JsonObject order = confirm(checkout, summary);
        assertEquals("gc_1234", order.get("card_token").getAsString());
    }
}
