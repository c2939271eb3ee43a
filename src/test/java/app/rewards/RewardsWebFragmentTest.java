package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.main.MainActivity;
import com.braronia.app.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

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

/** Ada signs in; the main screen's rewards page opens the loyalty portal with the token the back end gave her. */
@RunWith(RobolectricTestRunner.class)
public class RewardsWebFragmentTest {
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loadsThePortalWithTheCustomersToken() throws Exception {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            repository.signInWithCredentials("ada@example.com", "analytical1", (kotlin.coroutines.Continuation) c));
        String token = (String) BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            repository.getApiToken((kotlin.coroutines.Continuation) c));
        assertTrue(token != null && !token.isEmpty());

        // opened again, the app takes the signed-in customer straight on to the main screen
        splash.pause().stop().destroy();
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        host = Robolectric.buildActivity(MainActivity.class, main).setup();
        BottomNavigationView nav = host.get().findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuRewards) != null);
        nav.setSelectedItemId(R.id.appMenuRewards);

        waitFor(() -> host.get().findViewById(R.id.webView) != null
            && shadowOf((WebView) host.get().findViewById(R.id.webView)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) host.get().findViewById(R.id.webView)).getLastLoadedUrl();
        System.out.println("rewards: " + url);
        assertTrue(url, url.startsWith("https://loyalty-portal.example/?accessToken=" + token + "&"));
        assertEquals(1, host.get().getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof RewardsWebFragment && f.isResumed()).count());
    }
}
