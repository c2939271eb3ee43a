/*
 * Drives the phone sign-up from the splash screen to the main screen against a StandInBackend HTTP
 * server on a free local port. The splash's continue button leads to LoginActivity, where the
 * sign-up form is filled with a phone and submitted. The code page that follows must show the
 * server's refusal for a wrong code. The code the server stored for that phone must then lead to
 * MainActivity and mark the stored user's phone as verified. The @After method undoes the backend
 * property, stops the server and resets the settings and database singletons, so each test starts
 * from nothing.
 */
package com.braronia.app.user.signup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static app.SignedInApp.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.models.User;
import com.braronia.app.splash.SplashActivity;
import com.braronia.app.user.login.LoginActivity;

import app.repository.UserRepository;
import backend.StandInBackend;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A customer who signs up with a phone number is asked for the code texted to it; a wrong code shows the
 * server's refusal under the code, the texted one verifies the phone and the app goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpCodeVerificationTest {
    private StandInBackend backend;
    private ActivityController<SplashActivity> splash;
    private ActivityController<LoginActivity> login;

    @After
    public void stop() {
        // The controllers are destroyed in the reverse of the order they were built, and only
        // those the test got far enough to create.
        if (login != null) login.pause().stop().destroy();
        if (splash != null) splash.pause().stop().destroy();
        System.clearProperty("backend.url");
        backend.stop();
        // Clearing these static instances keeps the next test from reusing this test's settings
        // and open database.
        app.settings.SettingsManager.instance = null;
        if (SooDatabase.instance != null) {
            SooDatabase.instance.close();
            SooDatabase.instance = null;
        }
    }

    @Test
    public void theTextedCodeVerifiesTheNewCustomersPhone() throws Exception {
        // Port 0 lets the system pick a free port; url() then reports the port actually bound, and
        // the app is pointed at it through backend.url.
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        // Continue is pressed only once the welcome text is visible and filled in.
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        splash.get().findViewById(R.id.button_continue).performClick();
        // Robolectric records the started intent instead of launching it, so the login screen is
        // built from that intent.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();

        LoginActivity activity = login.get();
        ((EditText) activity.findViewById(R.id.edtFirstName)).setText("Grace");
        ((EditText) activity.findViewById(R.id.edtLastName)).setText("Hopper");
        ((EditText) activity.findViewById(R.id.edtEmail)).setText("grace@example.com");
        ((EditText) activity.findViewById(R.id.edtPhone)).setText("+15550123");
        ((EditText) activity.findViewById(R.id.edtPassword)).setText("cobol1959");
        ((EditText) activity.findViewById(R.id.edtRePassword)).setText("cobol1959");
        activity.findViewById(R.id.btnSignUp).performClick();

        FragmentManager host = activity.getSupportFragmentManager().findFragmentById(R.id.params).getChildFragmentManager();
        waitFor(() -> host.getFragments().stream().anyMatch(f -> f instanceof SignUpCodeVerificationFragment && f.getView() != null));
        // The first child fragment is taken as the code page; the wait above ensured that a
        // verification fragment with a view exists.
        View page = host.getFragments().get(0).requireView();
        assertEquals("Enter the code we texted to +15550123", ((TextView) page.findViewById(R.id.tvMessage)).getText().toString());

        ((EditText) page.findViewById(R.id.edtCode)).setText("999");
        // The server's codes are 1000 plus a number below 9000, always four digits, so the
        // three-digit 999 is always refused with a 422 whose message appears here.
        page.findViewById(R.id.btnVerify).performClick();
        TextView error = page.findViewById(R.id.tvError);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("The verification code is invalid.", error.getText().toString());

        ((EditText) page.findViewById(R.id.edtCode)).setText(backend.textedCode("+15550123"));
        // The code was read just before this click because a successful verify removes it from the
        // server's map.
        page.findViewById(R.id.btnVerify).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.braronia.app.main.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Polled until the user the app stored reports the phone verified; the server set the flag
        // for every customer with that phone.
        waitFor(() -> Boolean.TRUE.equals(currentUser().getPhoneVerified()));
    }

    /**
     * Runs the suspending getCurrentUser from Java by blocking on the IO dispatcher, with the
     * lambda passing its continuation on.
     */
    private static User currentUser() {
        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        try {
            return (User) BuildersKt.runBlocking(Dispatchers.getIO(),
                (kotlin.jvm.functions.Function2) (s, c) -> repository.getCurrentUser((kotlin.coroutines.Continuation) c));
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked, so currentUser can be called from inside a wait
            // condition.
            throw new IllegalStateException(e);
        }
    }
}
