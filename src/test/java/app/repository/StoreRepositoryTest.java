/*
 * Tests StoreRepository against one back end shared by the whole class, started and stopped around
 * it, with its URL in backend.url. Before each test the app's slug is written to shared
 * preferences. After each test the database and settings singletons are closed and cleared. Each
 * suspend call runs to completion through run. The tests cover fetching and storing the merchant
 * settings, choosing the current location and its menu, the maintenance and update flags from an
 * edited seed served by a second back end, and the message for an unknown slug.
 */
package app.repository;

import app.settings.SettingsManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.models.ApiLocation;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.Category;
import com.braronia.app.core.models.Item;
import com.braronia.app.core.models.Location;
import com.braronia.app.core.models.ThemeMode;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.model.CheckoutOption;
import app.prefs.PrefsKt;
import app.resource.Resource;
import app.result.ErrorResult;
import app.result.Result;
import app.result.Success;
import backend.StandInBackend;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store repository against the stand-in back end: the merchant configuration, its locations and a menu. */
@RunWith(RobolectricTestRunner.class)
public class StoreRepositoryTest {
    private static StandInBackend backend;
    private Application app;
    private SharedPreferences prefs;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("backend.url");
        backend.stop();
    }

    @Before
    public void saveSlug() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("secret_shared_prefs", 0);
        // as the splash does before it loads the settings
        prefs.edit().putString("current_slug", app.getString(R.string.app_slug)).commit();
    }

    @After
    public void closeDatabase() {
        SooDatabase.instance.close();
        SettingsManager.instance = null;
        // Clearing the instances after the close gives the next test a new database and settings.
        SooDatabase.instance = null;
    }

    /** Runs a suspend call on the IO dispatcher, as the view models' coroutines do. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) block);
    }

    @Test
    public void loadsTheMerchantSettingsKeepsThemAndTheThemeAndOpensTheMenuOfTheOnlyOpenLocation() throws Exception {
        StoreRepository repository = new StoreRepository(app);

        Result<AppSettings> result = run((scope, c) -> repository.fetchGlobalSettings(c));
        // The settings are cached in the same preferences that saveSlug wrote.
        assertTrue(result instanceof Success);
        // kept for the next start: the settings under the slug, and the theme
        assertEquals("auto", prefs.getString("theme_mode", null));
        assertTrue(prefs.contains("braronia_global_settings"));
        // The stored string "auto" and the parsed ThemeMode.auto agree.
        assertEquals(ThemeMode.auto, repository.getAppSettings().getThemeMode());

        // of the two locations only one is open (Harbor closed here), so it becomes the current one with its menu
        ArrayList<ApiLocation> locations = PrefsKt.loadGlobalSettings(app).getBrandedApp().getLocations();
        // Only the local copy is changed before it is stored, which leaves one enabled location.
        for (ApiLocation location : locations) if (location.getUuid().equals("loc-harbor")) location.setEnabled(false);
        run((scope, c) -> repository.storeLocations(locations, c));
        // With one location enabled, it becomes the current location.
        Location current = run((scope, c) -> repository.fetchCurrentLocation(c));
        assertEquals("loc-main", current.getUuid());
        CheckoutOption menu = run((scope, c) -> repository.fetchCurrentMenu(c));
        assertEquals("menu-day", menu.getUuid());

        Result<ArrayList<Category>> categories = run((scope, c) -> repository.loadCategoriesForMenu(c));
        List<String> names = new ArrayList<>();
        for (Category category : categories.data) names.add(category.getName());
        // The categories of the current menu come back in this order.
        assertEquals(List.of("Coffee", "Bakery"), names);

        Resource<ArrayList<Item>> items = run((scope, c) -> repository.fetchItemsByMenu("cat-coffee", c));
        assertEquals(3, items.data.size());
        // Three items are listed for cat-coffee, with Latte first.
        assertEquals("Latte", items.data.get(0).getName());
    }

    @Test
    public void aMerchantUnderMaintenanceOrAskingForANewerAppBlocksTheStart() throws Exception {
        StoreRepository repository = new StoreRepository(app);
        // The cast to Success fails the test if the fetch returned an error.
        AppSettings open = ((Success<AppSettings>) run((scope, c) -> repository.fetchGlobalSettings(c))).data;
        assertFalse(AppSettingsKt.isUnderMaintenance(open) || AppSettingsKt.isCriticalUpdateVersion(open));

        // the same merchant, closed for maintenance and requiring version 4.0.0 (this app is 3.1.0)
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        JsonObject branded = seed.getAsJsonObject("config").getAsJsonObject("branded_app").getAsJsonObject("settings");
        branded.getAsJsonObject("maintenance").addProperty("underMaintenance", true);
        branded.getAsJsonObject("android").addProperty("criticalVersion", 400);
        Path closed = Files.createTempFile("seed", ".json");
        Files.writeString(closed, seed.toString());
        StandInBackend closedBackend = StandInBackend.start(0, closed.toString());
        // The repository built inside the try is created after this property changes, so it
        // reaches the closed back end.
        System.setProperty("backend.url", closedBackend.url());
        try {
            AppSettings blocked = ((Success<AppSettings>) run((scope, c) -> new StoreRepository(app).fetchGlobalSettings(c))).data;
            assertTrue(AppSettingsKt.isUnderMaintenance(blocked));
            assertTrue(AppSettingsKt.isCriticalUpdateVersion(blocked));
        } finally {
            // Restored in finally so that later tests in the class reach the shared back end even
            // if an assertion here fails.
            System.setProperty("backend.url", backend.url());
            closedBackend.stop();
        }
    }

    @Test
    public void anUnknownMerchantGivesTheServersMessage() throws Exception {
        // This overwrites the slug for this test only, because saveSlug writes it again before the
        // next test.
        prefs.edit().putString("current_slug", "nobody").commit();
        Result<AppSettings> result = run((scope, c) -> new StoreRepository(app).fetchGlobalSettings(c));
        // The cast to ErrorResult fails the test if the fetch succeeded; the message is the text
        // the server returned.
        assertEquals("Merchant not found", ((ErrorResult) result).message);
    }
}
