package com.braronia.app.user.delete;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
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

/** J51: Account → "Delete account" → the start page's button → a reason → the password; the account is deleted and the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private SignedInApp signedIn;
    private ActivityController<DeleteAccountActivity> delete;

    @After
    public void stop() {
        if (delete != null) delete.pause().stop().destroy();
        if (signedIn != null) signedIn.stop();
    }

    private Object run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            call.invoke((kotlin.coroutines.Continuation<Object>) c));
    }

    /** From the Account page to the password screen, with the first reason picked; the password typed. */
    private DeleteAccountActivity deleteWith(String password) throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.tvDeleteAccount) != null && main.findViewById(R.id.tvDeleteAccount).isShown());
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen started before
        main.findViewById(R.id.tvDeleteAccount).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DeleteAccountActivity.class.getName(), intent.getComponent().getClassName());
        delete = Robolectric.buildActivity(DeleteAccountActivity.class, intent).setup();
        DeleteAccountActivity activity = delete.get();

        // the start page says what goes; its button goes on to the reasons
        waitFor(() -> activity.findViewById(R.id.deleteAccountContinue) != null);
        assertEquals("Delete your account", ((android.widget.TextView) activity.findViewById(R.id.lblDeleteTitle)).getText().toString());
        activity.findViewById(R.id.deleteAccountContinue).performClick();
        waitFor(() -> activity.findViewById(R.id.rbReasonOne) != null);
        ((RadioButton) activity.findViewById(R.id.rbReasonOne)).setChecked(true);
        activity.findViewById(R.id.reasonSubmit).performClick();
        waitFor(() -> activity.findViewById(R.id.deletePassword) != null);
        ((EditText) activity.findViewById(R.id.deletePassword)).setText(password);
        activity.findViewById(R.id.deleteAccountButton).performClick();
        return activity;
    }

    @Test
    public void theAccountIsDeletedAndTheAppStartsAgain() throws Exception {
        DeleteAccountActivity activity = deleteWith("analytical1");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.braronia.app.splash.SplashActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(run(c -> signedIn.repository.getCurrentUser(c)));
        Object again = run(c -> signedIn.repository.signInWithCredentials("ada@example.com", "analytical1", c));
        assertEquals("These credentials do not match our records.", ((ErrorResult) again).message);
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() throws Exception {
        DeleteAccountActivity activity = deleteWith("wrong-password");
        waitFor(() -> activity.bottomSheet != null && "The password is incorrect.".equals(activity.bottomSheet.getMessage()));
        // the refusal alone: the sheet shown as the deletion started ("Account deletion in progress") has gone
        waitFor(() -> SignedInApp.shownDialog(activity, "Account deletion in progress") == null
            && SignedInApp.shownDialog(activity, "The password is incorrect.") != null);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
