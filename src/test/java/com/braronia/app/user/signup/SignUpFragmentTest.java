/*
 * Signs up a customer who gives no phone: LoginActivity is opened directly with the sign-up
 * intent, and the form is filled and submitted against a StandInBackend server. The test waits for
 * MainActivity to start, then reads the stored user to confirm its e-mail and that it holds an API
 * token. With no phone sent, the server stores no texted code, and the test expects the main
 * screen next with no code step in between.
 */
package com.braronia.app.user.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.models.User;
import com.braronia.app.user.login.LoginActivity;

import java.util.function.BooleanSupplier;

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

/** The splash's "Create an account": a new customer signs up, is kept signed in, and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFragmentTest {
    private StandInBackend backend;
    private ActivityController<LoginActivity> controller;

    /**
     * Each test builds its own server and singletons; clearing them keeps one test's backend
     * address, settings and database from reaching the next.
     */
    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        System.clearProperty("backend.url");
        backend.stop();
        app.settings.SettingsManager.instance = null;
        if (SooDatabase.instance != null) {
            SooDatabase.instance.close();
            SooDatabase.instance = null;
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper and sleeps 25 ms, for at most 200 rounds (about 5
        // seconds), stopping early once the condition holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The condition is checked once more, so a timeout fails the test here rather than at a
        // later assert.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aNewCustomerSignsUpAndGoesOnToTheMainScreen() throws Exception {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
        // as SplashClickListener sends it
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.braronia.app.user.login.LoginActivity")
            .setAction("action_sign_up").putExtra("extra_request_result", false);
        controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity activity = controller.get();

        ((EditText) activity.findViewById(R.id.edtFirstName)).setText("Grace");
        ((EditText) activity.findViewById(R.id.edtLastName)).setText("Hopper");
        ((EditText) activity.findViewById(R.id.edtEmail)).setText("grace@example.com");
        ((EditText) activity.findViewById(R.id.edtPassword)).setText("cobol1959");
        ((EditText) activity.findViewById(R.id.edtRePassword)).setText("cobol1959");
        // With no phone in the form, register stores no phone code and answers with a new token
        // and the customer.
        activity.findViewById(R.id.btnSignUp).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.braronia.app.main.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        // The repository's suspend call runs blocking on the IO dispatcher to read the user the
        // app saved after sign-up.
        User user = (User) BuildersKt.runBlocking(Dispatchers.getIO(),
            (kotlin.jvm.functions.Function2) (s, c) -> repository.getCurrentUser((kotlin.coroutines.Continuation) c));
        assertEquals("grace@example.com", user.getEmail());
        // A token shows the app kept the access_token from the register reply, so the customer
        // stays signed in.
        assertNotNull(user.getApiToken());
    }
}
