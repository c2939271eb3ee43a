package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** Ada's store is Main Street; the main screen's Order menu shows its menu's categories, and a tapped one its items (J15). */
@RunWith(RobolectricTestRunner.class)
public class MenuPageTest {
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

    private View menuPage() {
        for (Fragment fragment : host.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void showsTheStoreCategoriesAndTheItemsOfOne() throws Exception {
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

        splash.pause().stop().destroy();
        splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        host = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        BottomNavigationView nav = host.get().findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuOrders) != null);
        assertEquals("Order", nav.getMenu().findItem(R.id.appMenuOrders).getTitle().toString());
        nav.setSelectedItemId(R.id.appMenuOrders);

        waitFor(() -> menuPage() != null);
        View page = menuPage();
        assertEquals("Braronia Main Street", ((TextView) page.findViewById(R.id.tvLocationName)).getText().toString());
        RecyclerView categories = page.findViewById(R.id.recyclerCategories);
        waitFor(() -> categories.getChildCount() == 2);
        assertEquals(List.of("Coffee", "Bakery"), texts(categories, R.id.tvName));
        assertTrue(page.findViewById(R.id.lblChooseCategory).isShown());

        categories.getChildAt(0).performClick();
        ViewGroup items = page.findViewById(R.id.itemsContainer);
        waitFor(() -> items.getChildCount() > 0);
        assertEquals("Coffee", ((TextView) page.findViewById(R.id.tvCategoryName)).getText().toString());
        List<String> names = texts(items, R.id.itemName);
        List<String> prices = texts(items, R.id.itemPrice);
        assertTrue(names.toString(), names.contains("Latte"));
        assertEquals("$4.50", prices.get(names.indexOf("Latte")));
        System.out.println("menu: " + texts(categories, R.id.tvName) + " | Coffee: " + names + " " + prices);
    }
}
