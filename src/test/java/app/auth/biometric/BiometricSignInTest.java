/*
 * Exercises biometric sign-in through three Robolectric flows. The first turns it on and off from
 * the security page's password sheet. The second signs in with a fingerprint from the saved
 * accounts after a password change and logout. The third accepts the fingerprint offer after a
 * password sign-in. Each test registers AndroidKeyStoreStandIn as a security provider so the app
 * can create its keys. The fingerprint tests also make the shadow BiometricManager and package
 * manager report a usable sensor, and PromptStandIn, installed by @Config, holds the prompt's
 * callback until the test calls succeed. The third test starts StandInBackend itself and points
 * the app at it through the backend.url system property, which the @After hook clears.
 */
package app.auth.biometric;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.braronia.app.core.models.User;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.security.Security;

import app.account2.PasswordFragment;
import app.account2.SecurityFragment;
import keystore.AndroidKeyStoreStandIn;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.splash.SplashActivity;
import com.braronia.app.user.login.AccountsFragment;
import com.braronia.app.user.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ada opens Account → Security and taps the biometric switch; the password sheet refuses a wrong password, her own
 * turns biometric sign-in on (her password kept encrypted under her key), and the switch tapped again turns it off.
 * With it on, she changes her password and logs out; the login page offers her saved account, and her finger signs her in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PromptStandIn.class)
public class BiometricSignInTest {
    private SignedInApp signedIn;
    private ActivityController<SplashActivity> splash;
    private ActivityController<LoginActivity> login;

    /**
     * Set only by the test that runs without SignedInApp. When it is present, stop also clears the
     * property, the settings singleton and the database singleton.
     */
    private backend.StandInBackend standIn;

    @After
    public void stop() {
        // The static singletons are reset to null so later tests in the same process build fresh
        // ones. The database is closed before its reference is dropped.
        if (standIn != null) {
            System.clearProperty("backend.url");
            standIn.stop();
            app.settings.SettingsManager.instance = null;
            if (com.braronia.app.core.data.db.SooDatabase.instance != null) {
                com.braronia.app.core.data.db.SooDatabase.instance.close();
                com.braronia.app.core.data.db.SooDatabase.instance = null;
            }
        }
        if (login != null) login.pause().stop().destroy();
        if (splash != null) splash.pause().stop().destroy();
        if (signedIn != null) signedIn.stop();
    }

    /** Account → Security: the biometric switch. */
    private static SwitchCompat openSecurity(MainActivity main) throws Exception {
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        // tvLanguage is the view clicked to reach Security in this layout. Each click is made only
        // once waitFor sees its target shown.
        waitFor(() -> main.findViewById(R.id.tvLanguage) != null && main.findViewById(R.id.tvLanguage).isShown());
        main.findViewById(R.id.tvLanguage).performClick();
        waitFor(() -> main.findViewById(R.id.btnBiometric) != null && main.findViewById(R.id.btnBiometric).isShown());
        return main.findViewById(R.id.btnBiometric);
    }

    /** The switch tapped: the password sheet. */
    private static PasswordFragment passwordSheet(MainActivity main, SwitchCompat biometric) throws Exception {
        biometric.performClick();
        SecurityFragment page = SignedInApp.fragment(main, SecurityFragment.class);
        // Tapping the switch makes the security page add the sheet to its child manager under this
        // tag. The test waits first for the tag and then for the sheet's view before returning it.
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("PasswordFragment") != null);
        PasswordFragment sheet = (PasswordFragment) page.getChildFragmentManager().findFragmentByTag("PasswordFragment");
        waitFor(() -> sheet.getView() != null);
        return sheet;
    }

    /**
     * Types the password and presses the sheet's login button; the caller reads the outcome from
     * the sheet, the switch and the stored user.
     */
    private static void logIn(PasswordFragment sheet, String password) {
        ((TextView) sheet.requireView().findViewById(R.id.edtPassword)).setText(password);
        sheet.requireView().findViewById(R.id.btnLogin).performClick();
    }

    private User ada() throws Exception {
        // The raw Continuation cast lets the Java lambda pass its untyped continuation to the
        // Kotlin suspend function getCurrentUser, which SignedInApp.io then runs.
        return SignedInApp.io((s, c) -> signedIn.repository.getCurrentUser((kotlin.coroutines.Continuation) c));
    }

    @Test
    public void adaTurnsBiometricSignInOnWithHerPasswordThenOff() throws Exception {
        // Registered first, ahead of any app code that looks up a key store among the installed
        // providers.
        Security.addProvider(new AndroidKeyStoreStandIn()); // the device's key store
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        SwitchCompat biometric = openSecurity(main);
        assertEquals("Log in with fingerprint", biometric.getText().toString());
        assertFalse(biometric.isChecked());
        PasswordFragment sheet = passwordSheet(main, biometric);
        TextInputLayout passwordLayout = sheet.requireView().findViewById(R.id.piv_edit_text_container);

        // A wrong password must leave the sheet open with an error on its layout and must not
        // change the stored biometric flag.
        logIn(sheet, "analytical2");
        waitFor(() -> passwordLayout.getError() != null);
        assertEquals("These credentials do not match our records.", passwordLayout.getError().toString());
        assertFalse(ada().getUseBiometric());

        logIn(sheet, "analytical1");
        // The right password dismisses the sheet. Both the switch and the stored user must then
        // report biometric sign-in on.
        waitFor(() -> !sheet.isAdded());
        waitFor(biometric::isChecked);
        User ada = ada();
        assertTrue(ada.getUseBiometric());
        // The encrypted login data is stored in the secret_shared_prefs file under a key ending in
        // the user's uuid. It must exist and must not contain the plain password.
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)
            .getString("encrypted_login_data_" + ada.getUuid(), null);
        assertNotNull(saved);
        assertFalse(saved.contains("analytical1"));

        // A second tap is checked only through the switch state and the stored flag; the flag is
        // polled because it may change after the switch does.
        biometric.performClick();
        waitFor(() -> !biometric.isChecked());
        // ada() throws a checked exception, so the lambda rethrows it wrapped in a
        // RuntimeException.
        waitFor(() -> { try { return !ada().getUseBiometric(); } catch (Exception e) { throw new RuntimeException(e); } });
    }

    @Test
    public void adaSignsInWithHerFingerprintFromTheSavedAccounts() throws Exception {
        // the device: its key store, a fingerprint sensor with a finger enrolled
        Security.addProvider(new AndroidKeyStoreStandIn());
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
            RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        // The two device checks enabled here are BiometricManager reporting it can authenticate
        // and the package manager reporting a fingerprint feature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        // Biometric sign-in is turned on first, through the same sheet as in the first test, so
        // the saved encrypted password exists before the change.
        PasswordFragment sheet = passwordSheet(main, openSecurity(main));
        logIn(sheet, "analytical1");
        waitFor(() -> !sheet.isAdded());

        // she changes her password on the same page; her finger then signs her in with the new one
        main.findViewById(R.id.btnForgot).performClick();
        SecurityFragment security = SignedInApp.fragment(main, SecurityFragment.class);
        // The change password dialog is added to the security page's child manager under this tag;
        // its view is awaited before the fields are filled.
        waitFor(() -> security.getChildFragmentManager().findFragmentByTag("ChangePasswordFragment") != null);
        androidx.fragment.app.DialogFragment change = (androidx.fragment.app.DialogFragment) security.getChildFragmentManager().findFragmentByTag("ChangePasswordFragment");
        waitFor(() -> change.getView() != null);
        ((TextView) change.requireView().findViewById(R.id.pass_old_password)).setText("analytical1");
        ((TextView) change.requireView().findViewById(R.id.pass_new_password)).setText("difference9");
        ((TextView) change.requireView().findViewById(R.id.pass_re_password)).setText("difference9");
        // The click waits for the button to be enabled after all three fields are typed.
        waitFor(change.requireView().findViewById(R.id.button)::isEnabled);
        change.requireView().findViewById(R.id.button).performClick();
        waitFor(() -> !change.isAdded());

        // Log out: back to the splash, then its "Sign in"
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.btnLogout) != null && main.findViewById(R.id.btnLogout).isShown());
        main.findViewById(R.id.btnLogout).performClick();
        waitFor(() -> SignedInApp.shownDialog(main, "Log out?") != null);
        ViewGroup logOutSheet = (ViewGroup) SignedInApp.shownDialog(main, "Log out?").requireView();
        // Draining every recorded intent here means the intent read after the logout confirmation
        // is the one the logout itself starts.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen started before
        ((ViewGroup) logOutSheet).getChildAt(2).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The splash is built from the intent the logout started. Its welcome message is awaited
        // before the skip is pressed, as in the third test.
        splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        splash.get().findViewById(R.id.text_skip).performClick();
        // text_skip starts the login activity; the test takes that intent from the splash's shadow
        // and builds the activity itself.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        LoginActivity page = login.get();

        // the login page offers her saved account; the saved accounts list her, and her row picks her
        waitFor(() -> page.findViewById(R.id.key_holder).isShown());
        assertEquals("Saved accounts", ((TextView) page.findViewById(R.id.key_holder)).getText().toString());
        page.findViewById(R.id.key_holder).performClick();
        // The saved accounts page lives in the child manager of the fragment in the params
        // container, so the search goes one level down.
        androidx.fragment.app.FragmentManager pages = page.getSupportFragmentManager().findFragmentById(R.id.params).getChildFragmentManager();
        waitFor(() -> pages.getFragments().stream().anyMatch(f -> f instanceof AccountsFragment && f.getView() != null));
        // findFirst().get() relies on the waitFor above having already seen this fragment with a
        // view.
        AccountsFragment accounts = (AccountsFragment) pages.getFragments().stream().filter(f -> f instanceof AccountsFragment).findFirst().get();
        RecyclerView list = accounts.requireView().findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 1);
        // The whole page text is compared, masked email included, so any extra, missing or
        // reordered text fails.
        assertEquals("Saved accounts | Ada Lovelace | ad*@****ple.com | Log in with another account | ", SignedInApp.texts(accounts.requireView()));
        // The click targets accountRow inside the first row; the accounts page leaving its manager
        // shows the pick was taken.
        list.getChildAt(0).findViewById(R.id.accountRow).performClick();
        waitFor(() -> !accounts.isAdded());

        // the biometric panel: her name, "Use Fingerprint"; the prompt, her finger, and she is signed in
        TextView useFingerprint = page.findViewById(R.id.second_button);
        waitFor(useFingerprint::isShown);
        assertEquals("Ada Lovelace | ad*@****ple.com | ", SignedInApp.texts(page.findViewById(R.id.menu2)));
        assertEquals("Use Fingerprint", useFingerprint.getText().toString());
        useFingerprint.performClick();
        waitFor(PromptStandIn::showing);
        PromptStandIn.succeed();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // A started MainActivity, checked by class name, shows the fingerprint sign-in completed.
        assertEquals("com.braronia.app.main.MainActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        User ada = ada();
        assertEquals("ada@example.com", ada.getEmail());
        // After the password change and the fingerprint sign-in, the stored user holds an api
        // token and still has the biometric flag on.
        assertNotNull(ada.getApiToken());
        assertTrue(ada.getUseBiometric());
    }

    /** The shown dialog asking to turn biometric sign-in on. */
    private static android.app.Dialog offer() {
        // Scans Robolectric's record of shown dialogs for one still showing whose view text
        // contains the offer's wording; returns null until it appears.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && SignedInApp.texts(dialog.getWindow().getDecorView()).contains("next time?")) return dialog;
        }
        return null;
    }

    /**
     * The biometric offer: on a device with a fingerprint sensor, Ada signs in with her password from the splash's Sign in; the
     * app asks "Do you want to log in with Fingerprint next time?", her Yes turns biometric sign-in on (her password
     * kept encrypted under her key) and the app goes on to the main screen.
     */
    @Test
    public void afterAPasswordSignInHerYesTurnsBiometricSignInOn() throws Exception {
        Security.addProvider(new AndroidKeyStoreStandIn());
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
            RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // This test does not use SignedInApp, so the app starts from the launcher with nobody
        // signed in and logs in against this backend.
        standIn = backend.StandInBackend.start(0, backend.StandInBackend.DEFAULT_SEED);
        System.setProperty("backend.url", standIn.url());
        // The splash is launched as the launcher would launch it, with ACTION_MAIN and the
        // launcher category.
        splash = Robolectric.buildActivity(SplashActivity.class,
            new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER)).setup();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        splash.get().findViewById(R.id.text_skip).performClick();
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        LoginActivity page = login.get();
        ((TextView) page.findViewById(R.id.color)).setText("ada@example.com");
        ((TextView) page.findViewById(R.id.first_image)).setText("analytical1");
        page.findViewById(R.id.more_image).performClick();

        waitFor(() -> offer() != null);
        android.app.Dialog offer = offer();
        assertEquals("Do you want to log in with Fingerprint next time?", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Yes", ((TextView) offer.findViewById(android.R.id.button1)).getText().toString());
        assertEquals("Not now", ((TextView) offer.findViewById(android.R.id.button2)).getText().toString());
        // No activity has started while the offer is up, so moving on to the main screen depends
        // on the answer.
        assertEquals(null, shadowOf(page).peekNextStartedActivity()); // the app waits for her answer
        offer.findViewById(android.R.id.button1).performClick();

        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("com.braronia.app.main.MainActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // No SignedInApp exists in this test, so a new repository over the application context
        // reads the stored user.
        app.repository.UserRepository repository = new app.repository.UserRepository(RuntimeEnvironment.getApplication());
        User ada = SignedInApp.io((s, c) -> repository.getCurrentUser((kotlin.coroutines.Continuation) c));
        assertTrue(ada.getUseBiometric());
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)
            .getString("encrypted_login_data_" + ada.getUuid(), null);
        assertNotNull(saved);
        assertFalse(saved.contains("analytical1"));
    }
}
