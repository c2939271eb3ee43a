/*
 * Runs the splash with the `app.variant` system property set to "niche", which makes it ask for a
 * phone number and a texted code. The flow goes through three screens in order: the splash layout
 * hides once settings load, the number is typed and submitted, a wrong code shows an error, then
 * the right code opens MainActivity. The right code is obtained by calling
 * `NicheSettingsRepository.loadNiche` directly, blocking on the IO dispatcher. The teardown clears
 * both properties, stops the back end and resets the static settings and database singletons.
 */
package com.braronia.app.splash.niche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.splash.SplashActivity;
import com.braronia.app.widgets.CustomCCP;
import com.otpview.OTPTextView;

import java.util.function.BooleanSupplier;

import app.repository.NicheSettingsRepository;
import app.result.Success;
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

/** The phone-number app's start: a phone number, then the texted code, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NicheSplashTest {
    /**
     * Started inside the test, so the teardown can use it after the test ran.
     */
    private StandInBackend backend;
    private ActivityController<SplashActivity> controller;

    /**
     * The activity is destroyed first, then both properties are cleared and the back end stopped.
     */
    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        System.clearProperty("app.variant");
        System.clearProperty("backend.url");
        backend.stop();
        // Nulled so the next test reloads settings under its own variant.
        app.settings.SettingsManager.instance = null;
        if (SooDatabase.instance != null) {
            SooDatabase.instance.close();
            SooDatabase.instance = null;
        }
    }

    /**
     * At most 200 rounds of 25 ms, running the main looper each round, then one final check so a
     * timeout fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void signsInWithThePhoneNumberAndTheTextedCode() throws Exception {
        // Both properties are set before the activity is built, since the splash reads them on
        // create.
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
        System.setProperty("app.variant", "niche");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        SplashActivity activity = controller.get();

        // the settings are in and nobody is signed in: the phone number is asked for
        waitFor(() -> activity.findViewById(R.id.layout_splash).getVisibility() == View.GONE);
        ((EditText) activity.findViewById(R.id.edt_phone)).setText("2015550123");
        // Read after the text is set, so it holds the picker's country code joined to the typed
        // digits, the form the back end receives.
        String phone = ((CustomCCP) activity.findViewById(R.id.country_code_picker)).getFullNumber();
        activity.findViewById(R.id.btn_login).performClick();
        // The code view appears only once the back end has answered the number's submit.
        waitFor(() -> activity.findViewById(R.id.otp_view) != null);

        OTPTextView otp = activity.findViewById(R.id.otp_view);
        TextView error = activity.findViewById(R.id.text_error);
        // "0000" is rejected and the screen shows the back end's message in the error view.
        otp.setOTP("0000");
        activity.findViewById(R.id.button_verify).performClick();
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("The verification code is invalid.", error.getText().toString());

        // the customer reads the code the back end texted (sent again here, as the stand-in keeps it to itself)
        NicheSettingsRepository repository = new NicheSettingsRepository(RuntimeEnvironment.getApplication());
        // Calls the suspend function from Java: `runBlocking` on the IO dispatcher with a raw
        // Function2 whose second argument is the continuation; a result that is not Success fails
        // through the cast.
        String code = ((Success<String>) BuildersKt.runBlocking(Dispatchers.getIO(),
            (kotlin.jvm.functions.Function2) (s, c) -> repository.loadNiche(phone, (kotlin.coroutines.Continuation) c))).data;
        otp.setOTP(code);
        activity.findViewById(R.id.button_verify).performClick();
        // `peek` leaves the intent for `getNextStartedActivity` to read the class name.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.braronia.app.main.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
