package com.braronia.app.checkout;

import static app.SignedInApp.shownDialog;
import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import app.SignedInApp;
import com.braronia.app.core.models.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The checkout tells a customer whose account is to be deleted so, and its dialog's button withdraws the request: the
 * stand-in's request_deletion is cleared and the checkout shows the back end's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutAccountDeletionTest {
    private SignedInApp app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void adaWithdrawsHerAccountDeletionFromTheCheckout() throws Exception {
        app = new SignedInApp();
        app.backend.customerOf("ada@example.com").addProperty("request_deletion", true);
        User ada = SignedInApp.io((s, c) -> app.repository.getCurrentUser((kotlin.coroutines.Continuation) c));
        ada.setRequestDeletion(true);
        SignedInApp.io((s, c) -> app.repository.saveUser(ada, (kotlin.coroutines.Continuation) c));

        CheckoutActivity checkout = app.checkoutWithLatte("loc-main");
        // the checkout's dialog: her account's deletion is in progress
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // its button withdraws the request, and the checkout shows the back end's answer
        waitFor(() -> !app.backend.customerOf("ada@example.com").get("request_deletion").getAsBoolean());
        waitFor(() -> shownDialog(checkout, "Your account will not be deleted.") != null);
        assertNotNull(shownDialog(checkout, "Your account will not be deleted."));
        User after = SignedInApp.io((s, c) -> app.repository.getCurrentUser((kotlin.coroutines.Continuation) c));
        assertFalse(Boolean.TRUE.equals(after.getRequestDeletion()));
    }
}
