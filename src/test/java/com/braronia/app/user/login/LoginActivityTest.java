/*
 * Tests signing in from the splash screen against a backend started for each test, whose address
 * reaches the app through the backend.url system property. The test goes from the splash's skip
 * button to the login screen, types credentials, and checks two results: a wrong password brings
 * up a dialog with the server's message, and the right one starts MainActivity. It finally reads
 * the stored user through a new UserRepository to show that the sign-in was saved with an API
 * token. Teardown undoes the property and the static singletons so that the next test starts
 * clean.
 */
package com.braronia.app.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.models.User;

import java.util.function.BooleanSupplier;

import app.base.BaseFragment;
import app.repository.UserRepository;
import com.braronia.app.splash.SplashActivity;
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

/** The splash's "Sign in": a wrong password shows the server's message, the right one signs Ada in and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInBackend backend;
    private ActivityController<LoginActivity> controller;
    private ActivityController<SplashActivity> splash;

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        if (splash != null) splash.pause().stop().destroy();
        // Cleared so later tests in the same JVM do not read this test's backend address.
        System.clearProperty("backend.url");
        backend.stop();
        // The static singletons are reset so the next test builds new ones; the database is closed
        // before its reference is dropped.
        app.settings.SettingsManager.instance = null;
        if (SooDatabase.instance != null) {
            SooDatabase.instance.close();
            SooDatabase.instance = null;
        }
    }

    /**
     * Polls up to 200 times, about 5 seconds in all. Each pass runs the main looper's pending
     * work, then sleeps 25 ms so background work can progress. The final assert turns a timeout
     * into a test failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneSignsAdaIn() throws Exception {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        // Set before the splash is built, so the app picks up this backend's address.
        System.setProperty("backend.url", backend.url());
        // the splash, then its "Sign in" (text_skip), whose intent starts the sign-in screen
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        splash.get().findViewById(R.id.text_skip).performClick();
        Intent intent = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The login action is checked, since the login screen is started with it.
        assertEquals("action_login", intent.getAction());
        controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity activity = controller.get();

        ((EditText) activity.findViewById(R.id.color)).setText("ada@example.com");
        ((EditText) activity.findViewById(R.id.first_image)).setText("wrong-password");
        // Clicking more_image sends what was typed into color and first_image; the dialog that
        // follows shows the result.
        activity.findViewById(R.id.more_image).performClick();
        // The form is the primary navigation fragment inside the fragment at params; it is cast to
        // BaseFragment to reach its dialog.
        BaseFragment login = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.params)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        // The dialog appears only after the server replies, so the test waits for it.
        waitFor(() -> login.getDialog() != null && login.getDialog().isShowing());
        TextView message = login.getDialog().findViewById(android.R.id.message);
        assertEquals("These credentials do not match our records.", message.getText().toString());
        // Dismissed so the next attempt's result is not hidden behind the old dialog.
        login.getDialog().dismiss();

        ((EditText) activity.findViewById(R.id.first_image)).setText("analytical1");
        activity.findViewById(R.id.more_image).performClick();
        // The right password starts MainActivity, which is then matched by class name.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.braronia.app.main.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A separate repository reads the same stored data the app wrote, so finding the user here
        // proves the sign-in was saved.
        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        User user = (User) BuildersKt.runBlocking(Dispatchers.getIO(),
            (kotlin.jvm.functions.Function2) (s, c) -> repository.getCurrentUser((kotlin.coroutines.Continuation) c));
        assertEquals("ada@example.com", user.getEmail());
        assertNotNull(user.getApiToken());
    }
}
