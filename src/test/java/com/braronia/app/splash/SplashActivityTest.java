/*
 * Starts SplashActivity under Robolectric against a StandInBackend loaded from a seed file, whose
 * address is handed to the app through the `backend.url` system property before the activity is
 * built. One test follows the guest path to MainActivity and its bottom menu, one carries push
 * extras from the launcher intent into a MessageBottomSheet, and two edit one branded setting in
 * the seed and check the splash goes to the blocking screen. `waitFor` runs the main looper while
 * the back end answers, and the teardown destroys the activity, clears the property, stops the
 * back end and resets the static settings and database singletons.
 */
package com.braronia.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import sheet.MessageBottomSheet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braronia.app.core.data.db.SooDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start from its launcher: the splash loads the merchant's configuration and goes on, or is blocked. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Started anew in each `launch`, so each test gets a back end built from its own seed.
     */
    private StandInBackend backend;
    /**
     * Kept so the teardown can take the activity through pause, stop and destroy.
     */
    private ActivityController<SplashActivity> controller;

    /**
     * The order matters: the activity is destroyed before the back end it talks to is stopped.
     */
    @After
    public void stop() {
        // Null when a test failed before any launch.
        if (controller != null) controller.pause().stop().destroy();
        // Cleared so a later test does not read a stale address.
        System.clearProperty("backend.url");
        backend.stop();
        // Reset so the next launch reloads the merchant's settings instead of reusing these.
        app.settings.SettingsManager.instance = null;
        // The database is opened lazily, so it may not exist if the test ended early.
        if (SooDatabase.instance != null) {
            SooDatabase.instance.close();
            SooDatabase.instance = null;
        }
    }

    /**
     * Uses a plain launcher intent, the start from the home screen.
     */
    private SplashActivity launch(String seed) throws Exception {
        return launch(seed, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private SplashActivity launch(String seed, Intent launcher) throws Exception {
        // Port 0; `url()` then gives the address it listens on.
        backend = StandInBackend.start(0, seed);
        // Set before the activity is built, since the splash reads it during create.
        System.setProperty("backend.url", backend.url());
        // `setup()` takes the activity through create, start and resume, which starts the
        // configuration load.
        controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        return controller.get();
    }

    /** Lets the main thread run while the back end answers, until [done] holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds; each round runs the tasks posted to the
        // main looper, such as callbacks of finished requests.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Checks once more after the loop, so a timeout fails here and not at a later assertion.
        assertTrue(done.getAsBoolean());
    }

    private static String startedActivity(SplashActivity activity) {
        // `getNextStartedActivity` removes the intent it returns, so a second call sees the next
        // one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loadsTheBrandAndStoreConfigurationAndGoesOnToTheMainScreenAsAGuest() throws Exception {
        SplashActivity activity = launch(StandInBackend.DEFAULT_SEED);
        TextView message = activity.findViewById(R.id.message_text);
        // The message is filled only after the configuration arrives, so its text is the signal
        // the load finished.
        waitFor(() -> message.getVisibility() == View.VISIBLE && message.getText().length() > 0);

        Application app = RuntimeEnvironment.getApplication();
        // The splash stores the merchant slug and theme mode in this preferences file, mode 0
        // being private.
        SharedPreferences prefs = app.getSharedPreferences("secret_shared_prefs", 0);
        assertEquals("braronia", prefs.getString("current_slug", null));
        assertEquals("auto", prefs.getString("theme_mode", null));
        // nobody is signed in and the merchant lets guests order
        assertEquals(app.getString(R.string.account_guest_welcome), message.getText().toString());

        // With nobody signed in this link goes on as a guest, starting MainActivity.
        activity.findViewById(R.id.text_sign_in).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // the main screen's bottom navigation is the configuration's menu, and its first page is shown
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((BottomNavigationView) mainActivity.findViewById(R.id.bottomNavView)).getMenu();
        // All four titles in one string, so a wrong order or title shows in one message.
        assertEquals("Home Order Rewards Account", menu.getItem(0).getTitle() + " " + menu.getItem(1).getTitle() + " "
                + menu.getItem(2).getTitle() + " " + menu.getItem(3).getTitle());
        // The first page, Home, is the one selected.
        assertEquals(R.id.appMenuHome, ((BottomNavigationView) mainActivity.findViewById(R.id.bottomNavView)).getSelectedItemId());
    }

    @Test
    public void aTappedPushIsShownOnTheMainScreen() throws Exception {
        // The push's title and body ride on the launcher intent as extras.
        SplashActivity activity = launch(StandInBackend.DEFAULT_SEED, new Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).putExtra("title", "Happy hour").putExtra("body", "Two for one until six"));
        TextView message = activity.findViewById(R.id.message_text);
        waitFor(() -> message.getVisibility() == View.VISIBLE && message.getText().length() > 0);
        activity.findViewById(R.id.text_sign_in).performClick();

        // The intent the splash started carries the push extras on to MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by the tag it is shown with, its class's simple name.
        MessageBottomSheet sheet = (MessageBottomSheet) main.getSupportFragmentManager().findFragmentByTag(MessageBottomSheet.class.getSimpleName());
        assertEquals("Happy hour", sheet.getTitle());
        assertEquals("Two for one until six", sheet.getMessage());
    }

    /** Starts the splash against the seed with one of the branded app's settings changed, and names where it goes. */
    private String blockedBy(String group, String setting, Object value) throws Exception {
        // Copies the default seed and edits `config.branded_app.settings.<group>.<setting>`; the
        // value becomes a JSON primitive via Gson, and the result is written to a temp file used
        // as the seed.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        JsonObject branded = seed.getAsJsonObject("config").getAsJsonObject("branded_app").getAsJsonObject("settings");
        branded.getAsJsonObject(group).add(setting, new com.google.gson.Gson().toJsonTree(value));
        Path changed = Files.createTempFile("seed", ".json");
        Files.writeString(changed, seed.toString());
        SplashActivity activity = launch(changed.toString());
        // `peek` leaves the intent queued, so `startedActivity` can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return startedActivity(activity);
    }

    @Test
    public void aRequiredUpdateBlocksTheApp() throws Exception {
        // With `criticalVersion` raised to 400 the splash starts UpdateActivity instead of going
        // on.
        assertEquals(UpdateActivity.class.getName(), blockedBy("android", "criticalVersion", 400));
    }

    @Test
    public void maintenanceBlocksTheApp() throws Exception {
        // With `underMaintenance` true the splash starts MaintenanceActivity.
        assertEquals(MaintenanceActivity.class.getName(), blockedBy("maintenance", "underMaintenance", true));
    }
}
