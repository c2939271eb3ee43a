/*
 * Tests NicheSettingsRepository against a back end started before each test and stopped after it,
 * with its URL in backend.url. The test loads the settings and checks that they are cached in
 * shared preferences. It then requests a code for a phone number and registers with a wrong code
 * and then with the returned one.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.AppConfig;
import app.result.ErrorResult;
import app.result.Success;
import backend.StandInBackend;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone-number app's settings and sign-in with a texted code, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class NicheSettingsRepositoryTest {
    private StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        backend.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> block) throws Exception {
        // The raw Function2 cast lets a lambda with a typed result fit runBlocking. The unchecked
        // cast to T only fails, with a ClassCastException, where the caller assigns or casts the
        // result.
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) block);
    }

    @Test
    public void loadsTheSettingsThenSignsUpWithTheTextedCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NicheSettingsRepository repository = new NicheSettingsRepository(app);

        Success<AppConfig> settings = run((s, c) -> repository.loadSettings(c));
        assertEquals(Integer.valueOf(300), settings.data.getAndroid().getCriticalVersion());
        // The default "" makes the check fail if nothing was cached under that key.
        assertTrue(app.getSharedPreferences("secret_shared_prefs", 0).getString("niche_settings", "").contains("Order ahead"));

        // The code returned by loadNiche is used as the texted code.
        String code = ((Success<String>) run((s, c) -> repository.loadNiche("+15550123", c))).data;
        // A wrong code comes back as an ErrorResult, not as an exception.
        assertTrue(run((s, c) -> repository.registerUser("ada@example.com", "0", c)) instanceof ErrorResult);
        assertEquals("Welcome, ada@example.com", ((Success<String>) run((s, c) -> repository.registerUser("ada@example.com", code, c))).data);
    }
}
