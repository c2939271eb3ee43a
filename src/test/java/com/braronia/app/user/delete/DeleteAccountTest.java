/*
 * Runs the account-deletion flow end to end under Robolectric, starting from a signed-in main
 * screen that SignedInApp builds and moving through the delete screens by real clicks and waits.
 * Both tests share deleteWith, which keeps each controller it creates in a field so that stop can
 * tear everything down after the test, even when an assertion fails partway. The success test
 * checks that the local current user is gone. It then builds a fresh splash from the intent the
 * delete screen started and checks that neither the login screen nor the backend still accepts the
 * account. The failure test checks that the server's refusal replaces the progress sheet and that
 * no screen is started.
 */
package com.braronia.app.user.delete;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.SignedInApp.waitFor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.result.ErrorResult;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Account → "Delete account" → the start page's button → a reason → the password; the account is deleted (no saved account offers it) and the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    /**
     * Shared harness, reused after deletion for its repository and to replace its splash with the
     * relaunched one.
     */
    private SignedInApp signedIn;
    private ActivityController<DeleteAccountActivity> delete;
    private ActivityController<com.braronia.app.user.login.LoginActivity> login;

    @After
    public void stop() {
        // Only the success test sets login, so the null checks let one teardown serve both tests;
        // screens are destroyed before the harness they depend on.
        if (login != null) login.pause().stop().destroy();
        if (delete != null) delete.pause().stop().destroy();
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Calls a Kotlin suspend function from Java and blocks until it returns: runBlocking on the IO
     * dispatcher passes its continuation c into call, which hands it on as the suspend function's
     * last argument. The raw Function2 cast is needed because Java cannot name the suspend
     * lambda's type. The result is whatever the suspend call returns, such as null when no user is
     * signed in, or an ErrorResult.
     */
    private Object run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            call.invoke((kotlin.coroutines.Continuation<Object>) c));
    }

    /**
     * From the Account page to the password screen, with the first reason picked; the password typed. With
     * [fingerprintFirst], she first turns biometric sign-in on (Account → Security → the switch → her password), which
     * keeps her account on the device as a saved account.
     */
    private DeleteAccountActivity deleteWith(String password, boolean fingerprintFirst) throws Exception {
        // A fresh harness for each call, kept in the field so teardown can stop it.
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        // The bottom menu may not be inflated yet, so this waits for the profile item before
        // selecting it.
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        if (fingerprintFirst) {
            // Registered before the biometric switch is touched, so that turning biometric sign-in
            // on can find a key store provider.
            java.security.Security.addProvider(new keystore.AndroidKeyStoreStandIn()); // the device's key store
            waitFor(() -> main.findViewById(R.id.tvLanguage) != null && main.findViewById(R.id.tvLanguage).isShown());
            // Clicking tvLanguage is the step that brings btnBiometric on screen; each click waits
            // first because clicking a view that is not yet shown proves nothing.
            main.findViewById(R.id.tvLanguage).performClick();
            waitFor(() -> main.findViewById(R.id.btnBiometric) != null && main.findViewById(R.id.btnBiometric).isShown());
            main.findViewById(R.id.btnBiometric).performClick();
            // The password sheet is added to this fragment's child manager, not the activity's, so
            // the fragment is looked up first.
            app.account2.SecurityFragment security = SignedInApp.fragment(main, app.account2.SecurityFragment.class);
            // Both checks are needed: the fragment must be added and its view created, otherwise
            // requireView below would throw.
            waitFor(() -> security.getChildFragmentManager().findFragmentByTag("PasswordFragment") != null
                && security.getChildFragmentManager().findFragmentByTag("PasswordFragment").getView() != null);
            androidx.fragment.app.Fragment sheet = security.getChildFragmentManager().findFragmentByTag("PasswordFragment");
            ((EditText) sheet.requireView().findViewById(R.id.edtPassword)).setText(password);
            sheet.requireView().findViewById(R.id.btnLogin).performClick();
            // A removed sheet and a checked switch together show the password was accepted; going
            // back then returns to the Account page, where tvDeleteAccount lives.
            waitFor(() -> !sheet.isAdded() && ((android.widget.CompoundButton) main.findViewById(R.id.btnBiometric)).isChecked());
            main.onBackPressed();
        }
        waitFor(() -> main.findViewById(R.id.tvDeleteAccount) != null && main.findViewById(R.id.tvDeleteAccount).isShown());
        // getNextStartedActivity removes one entry each time, so the loop empties the queue and
        // the next intent read must come from the delete click.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen started before
        main.findViewById(R.id.tvDeleteAccount).performClick();
        // peek waits without consuming the intent, and the get below then takes it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DeleteAccountActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch started activities by itself, so the delete screen is built
        // from the captured intent; setup runs it through create, start and resume.
        delete = Robolectric.buildActivity(DeleteAccountActivity.class, intent).setup();
        DeleteAccountActivity activity = delete.get();

        // the start page says what goes; its button goes on to the reasons
        waitFor(() -> activity.findViewById(R.id.deleteAccountContinue) != null);
        // Confirms the start page is showing before its button is pressed.
        assertEquals("Delete your account", ((android.widget.TextView) activity.findViewById(R.id.lblDeleteTitle)).getText().toString());
        activity.findViewById(R.id.deleteAccountContinue).performClick();
        waitFor(() -> activity.findViewById(R.id.rbReasonOne) != null);
        ((RadioButton) activity.findViewById(R.id.rbReasonOne)).setChecked(true);
        activity.findViewById(R.id.reasonSubmit).performClick();
        waitFor(() -> activity.findViewById(R.id.deletePassword) != null);
        ((EditText) activity.findViewById(R.id.deletePassword)).setText(password);
        // Returns straight after the click without waiting, so each test waits for its own
        // outcome.
        activity.findViewById(R.id.deleteAccountButton).performClick();
        return activity;
    }

    @Test
    public void theAccountIsDeletedAndTheAppStartsAgain() throws Exception {
        // With fingerprintFirst set, the account is saved on the device, so the later check that
        // it is no longer offered actually tests something.
        DeleteAccountActivity activity = deleteWith("analytical1", true);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent start = shadowOf(activity).getNextStartedActivity();
        // A successful deletion restarts at SplashActivity and finishes the delete screen.
        assertEquals("com.braronia.app.splash.SplashActivity", start.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // No current user in the repository means the local session was cleared as well.
        assertNull(run(c -> signedIn.repository.getCurrentUser(c)));

        // the splash's Sign in: the login page no longer offers her account under "Saved accounts"
        signedIn.splash.pause().stop().destroy();
        signedIn.splash = Robolectric.buildActivity(com.braronia.app.splash.SplashActivity.class, start).setup();
        android.widget.TextView welcome = signedIn.splash.get().findViewById(R.id.message_text);
        // The skip button is clicked only once the welcome message has loaded.
        waitFor(() -> welcome.getVisibility() == android.view.View.VISIBLE && welcome.getText().length() > 0);
        signedIn.splash.get().findViewById(R.id.text_skip).performClick();
        login = Robolectric.buildActivity(com.braronia.app.user.login.LoginActivity.class, shadowOf(signedIn.splash.get()).getNextStartedActivity()).setup();
        waitFor(() -> SignedInApp.fragment(login.get(), com.braronia.app.user.login.LoginFragment.class) != null);
        com.braronia.app.user.login.LoginFragment form = SignedInApp.fragment(login.get(), com.braronia.app.user.login.LoginFragment.class);
        // Waits until the biometric user list has loaded (it may be empty) and the form is shown,
        // so the key_holder check does not run before the list arrives.
        waitFor(() -> form.getViewModel().getBiometricUsers().getValue() != null && login.get().findViewById(R.id.color).isShown());
        // A hidden key_holder means no saved account is offered.
        assertFalse(login.get().findViewById(R.id.key_holder).isShown());

        // Signing in again with the old password must come back as an ErrorResult; if it
        // succeeded, the cast below would throw and fail the test.
        Object again = run(c -> signedIn.repository.signInWithCredentials("ada@example.com", "analytical1", c));
        assertEquals("These credentials do not match our records.", ((ErrorResult) again).message);
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() throws Exception {
        // A wrong password needs no biometric setup, so the shorter route is taken.
        DeleteAccountActivity activity = deleteWith("wrong-password", false);
        // The literal comes first so a sheet with no message yet gives false instead of throwing.
        waitFor(() -> activity.bottomSheet != null && "The password is incorrect.".equals(activity.bottomSheet.getMessage()));
        // the refusal alone: the sheet shown as the deletion started ("Account deletion in progress") has gone
        waitFor(() -> SignedInApp.shownDialog(activity, "Account deletion in progress") == null
            && SignedInApp.shownDialog(activity, "The password is incorrect.") != null);
        // After a refusal, nothing is started, so the app does not restart.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
