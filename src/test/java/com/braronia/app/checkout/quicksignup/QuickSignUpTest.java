/*
 * Runs a guest sign-up through the checkout's details form under Robolectric. The test signs the
 * seeded customer out, clears the checkout's user and opens InfoActivity directly. It fills the
 * form, waits for the view model to take in the phone text, then ticks the create-account box so
 * the quick sign-up sheet opens with those details. After a password and Continue, it polls the
 * repository until the current user has the new email. It then waits for CheckoutManager's user to
 * carry that user's uuid.
 */
package com.braronia.app.checkout.quicksignup;

import app.SignedInApp;

import static app.SignedInApp.io;
import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.checkout5.CheckoutManager;
import app.session.coroutines.InfoViewModel;
import com.braronia.app.R;
import com.braronia.app.checkout.InfoActivity;
import com.braronia.app.checkout.info.InfoFragment;
import com.braronia.app.core.models.User;
import com.braronia.app.main.MainActivity;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A guest ticks "create an account" on the checkout's details form: the details are checked and the quick
 * sign-up sheet opens with them; a password makes the account on the back end, signs the customer in and keeps her
 * as the checkout's user.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSignUpTest {
    /**
     * Set only inside the test, so teardown must allow null when the test failed before creating
     * it.
     */
    private SignedInApp signedIn;

    @After
    public void stop() {
        // the checkout's state outlives the test: Grace mustn't start the next one's forms
        CheckoutManager.Companion.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).user = null;
        // Stopping comes after the user is cleared, because the cleared instance is reached
        // through the application, which is available until the app is stopped.
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Looks only in the child fragment managers of the activity's top-level fragments, so a
     * fragment added straight to the activity is never found. A match must have a view, so one not
     * yet created is skipped. Returns null until it appears, which lets callers poll it with
     * waitFor.
     */
    private static Fragment shown(InfoActivity activity, Class<?> type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return child;
            }
        }
        return null;
    }

    @Test
    public void aGuestSignsUpFromTheDetailsForm() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        // a guest: Ada signs out, and the checkout has no customer yet
        User ada = io((s, c) -> signedIn.repository.getCurrentUser((Continuation) c));
        io((s, c) -> signedIn.repository.logOut(ada, (Continuation) c));
        CheckoutManager.Companion.getInstance(main).user = null;
        // The activity is started by class name with no extras, as a guest would reach the details
        // form.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class,
            new Intent().setClassName(main, "com.braronia.app.checkout.InfoActivity")).setup().get();
        waitFor(() -> shown(info, InfoFragment.class) != null);
        InfoFragment infoFragment = (InfoFragment) shown(info, InfoFragment.class);
        View form = infoFragment.getView();
        ((TextView) form.findViewById(R.id.edtFirstName)).setText("Grace");
        ((TextView) form.findViewById(R.id.edtLastName)).setText("Hopper");
        ((TextView) form.findViewById(R.id.edtPhone)).setText("5551234567");
        ((TextView) form.findViewById(R.id.edtEmail)).setText("grace@example.com");
        InfoViewModel model = infoFragment.viewModel;
        // The phone text is reported back through getDisplayName. Waiting for it keeps the
        // checkbox click from checking a form state that does not have the phone yet.
        waitFor(() -> "5551234567".equals(model.getDisplayName()));
        // Ticking the box, rather than the submit button, is what checks the details and opens the
        // sign-up sheet.
        form.findViewById(R.id.cbCreateAccount).performClick();

        waitFor(() -> shown(info, QuickSignUpFragment.class) != null);
        View sheet = shown(info, QuickSignUpFragment.class).getView();
        assertEquals("Create account", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Grace Hopper", ((TextView) sheet.findViewById(R.id.tvName)).getText().toString());
        assertEquals("grace@example.com", ((TextView) sheet.findViewById(R.id.tvEmail)).getText().toString());
        // The guest-only part of the sheet stays hidden when the details arrive already filled in
        // from the form.
        assertEquals(View.GONE, sheet.findViewById(R.id.layoutGuest).getVisibility());

        ((TextView) sheet.findViewById(R.id.edtPassword)).setText("cobol1959");
        sheet.findViewById(R.id.buttonContinue).performClick();
        // io throws checked exceptions, so the polling lambda rethrows them unchecked; a null user
        // keeps the wait going.
        waitFor(() -> {
            try {
                User current = io((s, c) -> signedIn.repository.getCurrentUser((Continuation) c));
                return current != null && "grace@example.com".equals(current.getEmail());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        User grace = io((s, c) -> signedIn.repository.getCurrentUser((Continuation) c));
        // A token on the stored user shows that the sign-up also signed her in, not just created
        // the account.
        assertNotNull(grace.getApiToken());
        // the sign-up keeps her as the checkout's user back on the main thread, after she is stored
        waitFor(() -> grace.getUuid().equals(CheckoutManager.Companion.getInstance(info).user.getUuid()));
        User checkoutUser = CheckoutManager.Companion.getInstance(info).user;
        System.out.println("signed up: " + grace.getFirstName() + " " + grace.getLastName() + " " + grace.getEmail()
            + " uuid " + grace.getUuid() + "; checkout's user " + checkoutUser.getUuid());
    }
}
