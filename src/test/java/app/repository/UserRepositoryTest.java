/*
 * Drives the user repository's account calls against a local back end seeded with known customers,
 * each call run blocking on the IO dispatcher through run. Setup starts the back end, points the
 * backend.url system property at it and stores the app slug in shared preferences, all before the
 * repository is built. Teardown clears the property, stops the back end and drops the database and
 * settings singletons, so the next test builds them anew. Each test chains its calls in order, so
 * every step reads the state the step before it left, such as the current user after a sign-up or
 * a sign-out.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.User;

import java.util.ArrayList;
import java.util.List;

import app.result.ErrorResult;
import app.result.Result;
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

/** The customer's account through the user repository, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {
    private StandInBackend backend;
    private UserRepository repository;

    @Before
    public void start() throws Exception {
        // Started fresh for each test with the default seed, so every test sees the same seeded
        // customers whatever earlier tests changed.
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", backend.url());
        Application app = RuntimeEnvironment.getApplication();
        // Written with commit rather than apply, so the slug is stored synchronously before the
        // repository below is constructed.
        app.getSharedPreferences("secret_shared_prefs", 0).edit()
                .putString("current_slug", app.getString(R.string.app_slug)).commit();
        repository = new UserRepository(app);
    }

    @After
    public void stop() {
        // Setup is reversed in order: the database is closed before its static instance is nulled,
        // since closing needs the instance.
        System.clearProperty("backend.url");
        backend.stop();
        SooDatabase.instance.close();
        app.settings.SettingsManager.instance = null;
        SooDatabase.instance = null;
    }

    /** Runs a suspend call on the IO dispatcher, as the view models' coroutines do. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> block) throws Exception {
        // Blocks the test thread until the suspend call finishes; the raw cast lets a Java lambda
        // taking scope and continuation serve as the coroutine block, and the unchecked cast to T
        // makes a wrong expected type fail as a ClassCastException where the result is used.
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) block);
    }

    @Test
    public void signUpThenSignOutAndSignInAgainWithItsPassword() throws Exception {
        // With no one signed in, updateProfile creates the account; the same password goes into
        // both password arguments.
        Result<User> signedUp = run((s, c) -> repository.updateProfile("Grace", "Hopper", "grace@example.com",
                "+15550199", null, "cobol1959", "cobol1959", c));
        User user = ((Success<User>) signedUp).data;
        User current = run((s, c) -> repository.getCurrentUser(c));
        assertEquals(user.getUuid(), current.getUuid());
        // Kept to show later that signing in again issues a different token.
        String firstToken = current.getApiToken();

        run((s, c) -> repository.logOut(current, c));
        // After logOut there is no current user, so getCurrentUser returns null.
        assertNull(run((s, c) -> repository.getCurrentUser(c)));

        // One character off the real password, to get the back end's mismatch message.
        Result<User> wrong = run((s, c) -> repository.signInWithCredentials("grace@example.com", "cobol1960", c));
        assertEquals("These credentials do not match our records.", ((ErrorResult) wrong).message);
        // signing up again with the same e-mail gives the answer the sign-up screen turns into a sign-in
        Result<User> again = run((s, c) -> repository.updateProfile("Grace", "Hopper", "grace@example.com",
                null, null, "cobol1959", "cobol1959", c));
        assertEquals("exist", ((ErrorResult) again).message);

        Result<User> signedIn = run((s, c) -> repository.signInWithCredentials("grace@example.com", "cobol1959", c));
        assertEquals(user.getUuid(), ((Success<User>) signedIn).data.getUuid());
        // The new sign-in replaced the token that was stored at sign-up.
        assertNotEquals(firstToken, run((s, c) -> repository.getApiToken(c)));
    }

    @Test
    public void savedAddressesComeBackDefaultFirst() throws Exception {
        run((s, c) -> repository.signInWithCredentials("ada@example.com", "analytical1", c));
        ArrayList<Address> addresses = run((s, c) -> repository.fetchAddresses(c));
        List<String> ids = new ArrayList<>();
        for (Address address : addresses) ids.add(address.getId());
        // Compared as an ordered list, so the test fails when the two come back swapped, not only
        // when one is missing.
        assertEquals(List.of("addr-work", "addr-home"), ids);
    }

    @Test
    public void theProfileIsEditedAndThePasswordChangedWithTheCurrentOne() throws Exception {
        User ada = ((Success<User>) run((s, c) -> repository.signInWithCredentials("ada@example.com", "analytical1", c))).data;
        ada.setLastName("King");
        // updateUser stores the edited object, and getCurrentUser then reads the new last name
        // back.
        run((s, c) -> repository.updateUser(ada, c));
        assertEquals("King", ((User) run((s, c) -> repository.getCurrentUser(c))).getLastName());

        // The first current password is wrong on purpose; the refusal must leave the old password
        // working for the next call.
        Result<Boolean> wrong = run((s, c) -> repository.changePassword(ada.getUuid(), "analytical2", "difference3", c));
        assertEquals("The current password is incorrect.", ((ErrorResult) wrong).message);
        assertTrue(run((s, c) -> repository.changePassword(ada.getUuid(), "analytical1", "difference3", c)) instanceof Success);
        assertTrue(run((s, c) -> repository.signInWithCredentials("ada@example.com", "difference3", c)) instanceof Success);
    }

    @Test
    public void thePhoneIsCheckedWithTheTextedCode() throws Exception {
        String code = ((Success<String>) run((s, c) -> repository.sendVerificationCode("+15550199", c))).data;
        // Any value but the texted one: code plus one, wrapped to 1000 when the code is 9999, so
        // 4821 gives 4822; parseInt fails the test if the code is not numeric.
        int wrong = Integer.parseInt(code) == 9999 ? 1000 : Integer.parseInt(code) + 1;
        // updateCartQuantity with the phone and a code is refused for the wrong code and accepted
        // for the texted one.
        assertTrue(run((s, c) -> repository.updateCartQuantity("+15550199", wrong, c)) instanceof ErrorResult);
        assertTrue(run((s, c) -> repository.updateCartQuantity("+15550199", Integer.parseInt(code), c)) instanceof Success);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheMailedCode() throws Exception {
        // sendSupportMessage refuses an address with no account and accepts Ada's, after which the
        // back end holds a code mailed to her.
        assertTrue(run((s, c) -> repository.sendSupportMessage("nobody@example.com", c)) instanceof ErrorResult);
        assertTrue(run((s, c) -> repository.sendSupportMessage("ada@example.com", c)) instanceof Success);
        String code = backend.mailedResetCode("ada@example.com");
        // A made-up code is refused before the mailed one is accepted; submitFeedback then sets
        // the new password, given twice, and signing in with it proves the reset.
        assertTrue(run((s, c) -> repository.requestPasswordReset("ada@example.com", "000000", c)) instanceof ErrorResult);
        assertTrue(run((s, c) -> repository.requestPasswordReset("ada@example.com", code, c)) instanceof Success);
        assertTrue(run((s, c) -> repository.submitFeedback("ada@example.com", code, "engine22", "engine22", c)) instanceof Success);
        assertTrue(run((s, c) -> repository.signInWithCredentials("ada@example.com", "engine22", c)) instanceof Success);
    }
}
