package app;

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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app as the main screen's page tests start it: the stand-in back end, the launcher's splash (which saves the
 * configuration), Ada signed in, and the app opened again, which takes her straight on to MainActivity.
 */
public final class SignedInApp {
    public StandInBackend backend;
    public ActivityController<SplashActivity> splash;
    public ActivityController<MainActivity> main;
    public final UserRepository repository;

    public SignedInApp() throws Exception {
        this(StandInBackend.DEFAULT_SEED);
    }

    /** The same start with the stand-in seeded from another file (a test's own stores, events or settings). */
    public SignedInApp(String seedFile) throws Exception {
        backend = StandInBackend.start(0, seedFile);
        System.setProperty("backend.url", backend.url());
        splash = launch();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        repository = new UserRepository(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            repository.signInWithCredentials("ada@example.com", "analytical1", (kotlin.coroutines.Continuation) c));
    }

    private static ActivityController<SplashActivity> launch() {
        return Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    }

    /** Opens a top menu as the customer does: the toolbar's More, then the menu's row in the sheet of menus. */
    public void openTopMenu(int menuId) throws Exception {
        androidx.appcompat.widget.Toolbar toolbar = main.get().findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_more) != null && toolbar.getMenu().findItem(R.id.action_more).isVisible());
        toolbar.getMenu().findItem(R.id.action_more).getActionView().performClick();
        waitFor(() -> menuSheet() != null && menuSheet().getView() != null && menuSheet().menuAdapter.getItemCount() > 0);
        int row = 0;
        while (((com.braronia.app.core.models.AppNavMenu) ((kotlin.Pair<?, ?>) menuSheet().menuAdapter.items.get(row)).getFirst()).getMenuId() != menuId) row++;
        androidx.recyclerview.widget.RecyclerView list = menuSheet().getView().findViewById(R.id.menuSheetList);
        int position = row;
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(() -> menuSheet() == null);
    }

    private app.checkout2.MenuFragment menuSheet() {
        return (app.checkout2.MenuFragment) main.get().getSupportFragmentManager().findFragmentByTag("MenuFragment");
    }

    /** The customer chooses her store (J13): More, Locations, the store's row, "Choose this store"; the page closes. */
    public void chooseStore(String uuid) throws Exception {
        openTopMenu(R.id.appMenuLocations);
        androidx.viewpager2.widget.ViewPager2 pager = main.get().findViewById(R.id.viewPager);
        waitFor(() -> locations() != null && main.get().getPageForMenu(pager.getCurrentItem()) == R.id.appMenuLocations);
        androidx.recyclerview.widget.RecyclerView list = locations().getView().findViewById(R.id.locationsList);
        app.location.ui.LocationAdapter stores = (app.location.ui.LocationAdapter) list.getAdapter();
        waitFor(() -> list.getChildCount() > 0 && list.getChildCount() == stores.getCurrentList().size());
        int row = 0;
        while (!uuid.equals(stores.getCurrentList().get(row).getUuid())) row++;
        list.getChildAt(row).performClick();
        View save = locations().getView().findViewById(R.id.locationsSave);
        waitFor(save::isEnabled);
        save.performClick();
        waitFor(() -> main.get().getPageForMenu(pager.getCurrentItem()) != R.id.appMenuLocations);
    }

    private androidx.fragment.app.Fragment locations() {
        for (androidx.fragment.app.Fragment page : main.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof app.location.ui.LocationMapFragment && page.getView() != null) return page;
        }
        return null;
    }

    /** Opens the app again: the splash takes the signed-in customer straight on to the main screen. */
    public MainActivity reopen() throws Exception {
        if (main != null) main.pause().stop().destroy();
        splash.pause().stop().destroy();
        splash = launch();
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        return main.get();
    }

    /**
     * The checkout as the cart's Order button leaves it, for the tests of its steps: the store picked, the Order menu's
     * menu stored, the store's checkout settings loaded (as the main screen's DeliveryLauncher, not built, would load
     * them), what earlier tests left in the one checkout per app cleared, and a Latte in the cart.
     */
    @SuppressWarnings("unchecked")
    public app.checkout5.CheckoutManager latteInTheCart(String store) throws Exception {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = reopen().findViewById(R.id.bottomNavView);
        chooseStore(store);
        app.repository.EstimateRepository repository = new app.repository.EstimateRepository(RuntimeEnvironment.getApplication());
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuOrders) != null);
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> {
            try {
                return io((s, c) -> repository.fetchCurrentMenu((kotlin.coroutines.Continuation) c)) != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        app.checkout3.CheckoutViewModel2 model = new app.checkout3.CheckoutViewModel2(RuntimeEnvironment.getApplication(), repository);
        app.result.Result<com.braronia.app.core.models.CheckoutSettings> settings =
            io((s, c) -> app.checkout3.RefreshCartCoroutineKt.refreshCartCoroutine(model, (kotlin.coroutines.Continuation) c));
        app.checkout5.CheckoutManager session = model.session;
        session.loadSettings(androidx.lifecycle.ViewModelKt.getViewModelScope(model),
            io((s, c) -> repository.fetchCurrentMenu((kotlin.coroutines.Continuation) c)), false, null, null, settings.value());
        waitFor(() -> session.getAvailableOrderTypes() != null && !session.getAvailableOrderTypes().isEmpty());
        session.cart.getItems().clear();
        session.clearAll();
        app.model.CartItem latte = ((app.resource.Resource<app.model.CartItem>)
            io((s, c) -> repository.fetchMenuSettings("item-latte", (kotlin.coroutines.Continuation) c))).data;
        latte.quantity = 1;
        io((s, c) -> model.locationSource.addItem(latte, latte.getSelectedModifierGroups(), true, (kotlin.coroutines.Continuation) c));
        return session;
    }

    public void stop() {
        if (main != null) main.pause().stop().destroy();
        if (splash != null) splash.pause().stop().destroy();
        System.clearProperty("backend.url");
        backend.stop();
        app.settings.SettingsManager.instance = null;
        if (SooDatabase.instance != null) {
            SooDatabase.instance.close();
            SooDatabase.instance = null;
        }
    }

    /** The texts of a view and of all views inside it, in order, each followed by " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Runs a suspend call of the app's repositories on the IO dispatcher, as they run in the app. */
    @SuppressWarnings("unchecked")
    public static <T> T io(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws Exception {
        return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) block);
    }

    /** Lets the main thread run (the pages' refreshers delay) while the back end answers, until [done] holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
