/*
 * Tests the forgotten-password flow, from the login screen through three fragments: one asking for
 * the email, one for the mailed code, and one for the new password. The shown helper waits for
 * each fragment to have a view before its fields are filled. It first enters a code that is
 * refused and checks the server's message. It then asks the backend for the code it actually
 * recorded, sets a new password, and follows the resulting message sheet on to MainActivity.
 * Teardown matches the login test: it clears backend.url and resets the settings and database
 * singletons.
 */
package com.braronia.app.user.reset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static app.SignedInApp.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.splash.SplashActivity;
import com.braronia.app.user.login.LoginActivity;

import backend.StandInBackend;
import sheet.MessageBottomSheet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * From the sign-in screen, "Forgot password?" mails Ada a code; a wrong code is refused with the server's
 * message, the mailed one leads on to the new password, which signs her in and takes the app on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private StandInBackend backend;
    private ActivityController<SplashActivity> splash;
    private ActivityController<LoginActivity> login;

    @After
    public void stop() {
        if (login != null) login.pause().stop().destroy();
        if (splash != null) splash.pause().stop().destroy();
        System.clearProperty("backend.url");
        // Stops this test's backend; the resets below keep singletons from carrying into the next
        // test.
        backend.stop();
        app.settings.SettingsManager.instance = null;
        if (SooDatabase.instance != null) {
            SooDatabase.instance.close();
            SooDatabase.instance = null;
        }
    }

    /**
     * Waits until a fragment of the given type in the params host's child manager has a view, then
     * returns the first fragment of that type; the wait makes the get below succeed.
     */
    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        FragmentManager host = login.get().getSupportFragmentManager().findFragmentById(R.id.params).getChildFragmentManager();
        // A fragment without a view cannot be filled in, so only fragments with one count.
        waitFor(() -> host.getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(host.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void aMailedCodeSetsANewPasswordThatSignsAdaIn() throws Exception {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        splash.get().findViewById(R.id.text_skip).performClick();
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();

        // This view carries the "Forgot password?" label; the text is checked so that clicking it
        // takes the intended route.
        TextView forgot = login.get().findViewById(R.id.signin_button);
        assertEquals("Forgot password?", forgot.getText().toString());
        forgot.performClick();
        View reset = shown(ResetFragment.class).requireView();
        ((EditText) reset.findViewById(R.id.edtEmail)).setText("ada@example.com");
        // Send is enabled only after an email is entered, and that may not happen at once.
        waitFor(() -> reset.findViewById(R.id.btnSend).isEnabled());
        reset.findViewById(R.id.btnSend).performClick();

        View otp = shown(ResetOtpFragment.class).requireView();
        ((EditText) otp.findViewById(R.id.edtCode)).setText("000000");
        // This code is refused: the error text below must show the server's message.
        otp.findViewById(R.id.btnVerify).performClick();
        TextView error = otp.findViewById(R.id.tvError);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("This password reset code is invalid.", error.getText().toString());

        ((EditText) otp.findViewById(R.id.edtCode)).setText(backend.mailedResetCode("ada@example.com"));
        // mailedResetCode returns the code the backend recorded for that address, so this attempt
        // passes.
        otp.findViewById(R.id.btnVerify).performClick();
        View password = shown(NewPasswordFragment.class).requireView();
        ((EditText) password.findViewById(R.id.edtNewPassword)).setText("difference2");
        ((EditText) password.findViewById(R.id.edtRePassword)).setText("difference2");
        // Submitting the matching new passwords sets the password and signs in.
        password.findViewById(R.id.btnSubmit).performClick();

        // signed in with the new password, the app says so (the activity's message sheet) and goes on
        FragmentManager activity = login.get().getSupportFragmentManager();
        // The message sheet is added to the activity's own fragment manager, not the params host,
        // and its view must exist before it is read.
        waitFor(() -> activity.findFragmentByTag("MessageBottomSheet") != null
            && activity.findFragmentByTag("MessageBottomSheet").getView() != null);
        // The sheet's children are read by position: 0 is the title and 1 is the button, so
        // reordering its layout breaks these checks.
        ViewGroup sheet = (ViewGroup) ((MessageBottomSheet) activity.findFragmentByTag("MessageBottomSheet")).requireView();
        assertEquals("Password changed", ((TextView) sheet.getChildAt(0)).getText().toString());
        Button goOn = (Button) sheet.getChildAt(1);
        assertEquals("Continue", goOn.getText().toString());
        goOn.performClick();
        // Continue starts MainActivity, which shows the flow ends signed in.
        waitFor(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        assertEquals("com.braronia.app.main.MainActivity",
            shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
