package app.account2;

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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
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

/** Ada signs in; the main screen's Account menu shows her profile and the account rows (J49). */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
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

    private static Object activeUser(UserRepository repository) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
                repository.getCurrentUser((kotlin.coroutines.Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsTheSignedInCustomerAndTheAccountRows() throws Exception {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            repository.signInWithCredentials("ada@example.com", "analytical1", (kotlin.coroutines.Continuation) c));

        // opened again, the app takes the signed-in customer straight on to the main screen
        splash.pause().stop().destroy();
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        host = Robolectric.buildActivity(MainActivity.class, main).setup();
        BottomNavigationView nav = host.get().findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        assertEquals("Account", nav.getMenu().findItem(R.id.appMenuProfile).getTitle().toString());
        nav.setSelectedItemId(R.id.appMenuProfile);

        waitFor(() -> host.get().findViewById(R.id.nameText) != null);
        TextView name = host.get().findViewById(R.id.nameText);
        TextView email = host.get().findViewById(R.id.emailText);
        TextView phone = host.get().findViewById(R.id.phoneText);
        waitFor(() -> name.isShown() && name.getText().length() > 0);
        assertEquals("Ada Lovelace", name.getText().toString());
        assertEquals("ada@example.com", email.getText().toString());
        assertEquals("+15550142", phone.getText().toString());

        List<String> rows = new ArrayList<>();
        for (int id : new int[] {R.id.tvMyOrders, R.id.btnCards, R.id.btnAddresses, R.id.tvNotifications,
                R.id.tvLanguage, R.id.btnThemeMode, R.id.btnQrCode, R.id.tvDeleteAccount, R.id.btnLogout}) {
            TextView row = host.get().findViewById(id);
            if (row.isShown()) rows.add(row.getText().toString());
        }
        assertTrue(rows.toString(), rows.contains("Addresses") && rows.contains("Log out"));
        System.out.println("profile: " + name.getText() + " | " + email.getText() + " | " + phone.getText() + " | " + rows);

        // Log out asks first (the message sheet's state); its confirmation logs Ada out on this device (J11)
        host.get().findViewById(R.id.btnLogout).performClick();
        androidx.lifecycle.MutableLiveData state =
            new androidx.lifecycle.ViewModelProvider(host.get()).get(app.base.ShopViewModel.class).mutableScreenState;
        waitFor(() -> state.getValue() != null);
        app.base.ScreenState sheet = (app.base.ScreenState) ((app.event.Event) state.getValue()).content;
        assertEquals("Log out?", sheet.title);
        sheet.onPositive.invoke();
        waitFor(() -> activeUser(repository) == null);
    }
}
