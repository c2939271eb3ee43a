/*
 * Walks from the main activity's profile tab to the security page and opens the change password
 * dialog. It submits the dialog twice: once with a wrong current password, expecting the tv_error
 * text, and once with the right one, expecting the dialog to close. It finishes by signing in
 * through the app's repository with the new password on the IO dispatcher and asserting a Success
 * result.
 */
package app.auth2;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.account2.SecurityFragment;
import app.result.Result;
import app.result.Success;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ada opens Account → Security → Change password; a wrong current password is refused, the right one changes it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Sets all three fields at once. After each call the test waits for the button to become
     * enabled before clicking.
     */
    private static void type(View sheet, String oldPassword, String newPassword, String rePassword) {
        ((TextView) sheet.findViewById(R.id.pass_old_password)).setText(oldPassword);
        ((TextView) sheet.findViewById(R.id.pass_new_password)).setText(newPassword);
        ((TextView) sheet.findViewById(R.id.pass_re_password)).setText(rePassword);
    }

    @Test
    public void wrongCurrentPasswordIsRefusedTheRightOneChangesIt() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.tvLanguage) != null && main.findViewById(R.id.tvLanguage).isShown());
        main.findViewById(R.id.tvLanguage).performClick();

        waitFor(() -> main.findViewById(R.id.btnForgot) != null && main.findViewById(R.id.btnForgot).isShown());
        assertEquals("Change password", ((TextView) main.findViewById(R.id.btnForgot)).getText().toString());
        main.findViewById(R.id.btnForgot).performClick();
        SecurityFragment security = null;
        // Keeps the last SecurityFragment found among the main manager's top-level fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecurityFragment) security = (SecurityFragment) f;
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        SecurityFragment page = security;
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("ChangePasswordFragment") != null);
        // The dialog is added to the security page's child manager under this tag; its view is
        // awaited before the button and error views are read.
        ChangePasswordFragment sheet = (ChangePasswordFragment) page.getChildFragmentManager().findFragmentByTag("ChangePasswordFragment");
        waitFor(() -> sheet.getView() != null);
        View button = sheet.requireView().findViewById(R.id.button);
        TextView error = sheet.requireView().findViewById(R.id.tv_error);

        type(sheet.requireView(), "analytical2", "difference9", "difference9");
        waitFor(button::isEnabled);
        button.performClick();
        // A refused current password shows tv_error with the back end's message, and the dialog
        // stays open for the second attempt.
        waitFor(error::isShown);
        assertEquals("The current password is incorrect.", error.getText().toString());

        type(sheet.requireView(), "analytical1", "difference9", "difference9");
        waitFor(button::isEnabled);
        button.performClick();
        // The dialog leaving its manager marks the change as accepted.
        waitFor(() -> !sheet.isAdded());

        // the back end now takes the new password, through the app's repository
        Result<?> signIn = (Result<?>) BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            signedIn.repository.signInWithCredentials("ada@example.com", "difference9", (kotlin.coroutines.Continuation) c));
        // runBlocking on Dispatchers.IO runs the suspend sign-in from Java, with raw Function2 and
        // Continuation casts bridging the Kotlin signatures. The result's error is the assertion
        // message, so a failure shows why sign-in was refused.
        assertTrue(String.valueOf(signIn.error()), signIn instanceof Success);
    }
}
