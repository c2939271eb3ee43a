package com.braronia.app.checkout.info;

import app.SignedInApp;

import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.checkout5.CheckoutManager;
import app.session.coroutines.InfoViewModel;
import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.InfoActivity;
import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.core.models.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sheet.MessageBottomSheet;

/**
 * The checkout's details form, opened from step one (its Edit beside the customer's name): an empty first name is
 * refused with the form's error; the customer's details typed in are checked and kept as the checkout's user, and the
 * form closes to go on with the checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestInfoTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private static View form(InfoActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof InfoFragment && child.getView() != null) return child.getView();
            }
        }
        return null;
    }

    @Test
    public void theDetailsFormKeepsTheCheckedDetailsAndGoesOn() throws Exception {
        signedIn = new SignedInApp();
        CheckoutActivity checkout = signedIn.checkoutWithLatte("loc-main");
        // step one's Edit, beside her name, opens the details form
        SignedInApp.tap(SignedInApp.fragment(checkout, StepOneFragment.class).getView(), "Edit");
        Intent start = shadowOf(checkout).getNextStartedActivityForResult().intent;
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, start).setup().get();
        waitFor(() -> form(info) != null);
        View form = form(info);
        // the form starts with the signed-in customer
        waitFor(() -> ((TextView) form.findViewById(R.id.edtEmail)).getText().toString().equals("ada@example.com"));

        ((TextView) form.findViewById(R.id.edtFirstName)).setText("");
        form.findViewById(R.id.btnInfoSubmit).performClick();
        waitFor(() -> info.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        assertEquals("Enter your first name",
            ((MessageBottomSheet) info.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet")).getTitle());

        ((TextView) form.findViewById(R.id.edtFirstName)).setText("Grace");
        ((TextView) form.findViewById(R.id.edtLastName)).setText("Hopper");
        ((TextView) form.findViewById(R.id.edtPhone)).setText("5551234567");
        ((TextView) form.findViewById(R.id.edtEmail)).setText("grace@example.com");
        // the phone field's text reaches the form's state off the main thread (InfoFragmentHandler case 6)
        InfoViewModel model = ((InfoFragment) info.getSupportFragmentManager().getFragments().get(0)
            .getChildFragmentManager().getFragments().get(0)).viewModel;
        waitFor(() -> "5551234567".equals(model.getDisplayName()));
        form.findViewById(R.id.btnInfoSubmit).performClick();
        waitFor(info::isFinishing);
        User user = CheckoutManager.Companion.getInstance(info).user;
        assertEquals("Grace Hopper", user.getFirstName() + " " + user.getLastName());
        assertEquals("5551234567", user.getPhone());
        assertEquals("grace@example.com", user.getEmail());
        System.out.println("checkout's user: " + user.getFirstName() + " " + user.getLastName() + " " + user.getPhone() + " " + user.getEmail());
    }
}
