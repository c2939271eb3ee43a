package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.main.MainActivity;
import com.braronia.app.splash.SplashActivity;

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

/** The splash saves the stand-in's configuration, Ada signs in, and the home page shows its configured elements. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StandInBackend backend;
    private ActivityController<SplashActivity> splash;
    private ActivityController<MainActivity> host;

    @After
    public void stop() {
        if (host != null) host.pause().stop().destroy();
        if (splash != null) splash.pause().stop().destroy();
        System.clearProperty("backend.url");
        backend.stop();
        app.settings.SettingsManager.instance = null;
        if (SooDatabase.instance != null) {
            SooDatabase.instance.close();
            SooDatabase.instance = null;
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the elements' refreshers delay
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheGreetingAndTheLastOrder() throws Exception {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            repository.signInWithCredentials("ada@example.com", "analytical1", (kotlin.coroutines.Continuation) c));
        // the customer's store, as the locations page would pick it (J13)
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
            app.data.LocationMenuDao.markLocationCurrent(app.repository.DatabaseProvider.INSTANCE.locationDao(), "loc-main")).get();

        // opened again, the app takes the signed-in customer straight on to the main screen, whose first page is home
        splash.pause().stop().destroy();
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        host = Robolectric.buildActivity(MainActivity.class, main).setup();
        waitFor(() -> host.get().findViewById(R.id.tvGreeting) != null);
        TextView greeting = host.get().findViewById(R.id.tvGreeting);
        waitFor(() -> greeting.getVisibility() == View.VISIBLE && greeting.getText().length() > 0);
        assertTrue(greeting.getText().toString(), greeting.getText().toString().endsWith(" Ada"));
        TextView order = host.get().findViewById(R.id.tvOrderNumber);
        waitFor(() -> order.isShown() && order.getText().length() > 0);
        assertEquals("Last Order", ((TextView) host.get().findViewById(R.id.tvOrderTitle)).getText().toString());
        System.out.println("home: " + greeting.getText() + " | "
            + ((TextView) host.get().findViewById(R.id.tvOrderTitle)).getText() + " | " + order.getText() + " | "
            + ((TextView) host.get().findViewById(R.id.tvOrderStatus)).getText() + " | "
            + ((TextView) host.get().findViewById(R.id.tvTotal)).getText());
    }
}
