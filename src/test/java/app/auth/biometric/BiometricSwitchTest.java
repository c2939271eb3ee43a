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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J06: Ada opens Account → Security and taps the biometric switch; the password sheet refuses a wrong password, her own
 * turns biometric sign-in on (her password kept encrypted under her key), and the switch tapped again turns it off.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricSwitchTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private User ada() throws Exception {
        return SignedInApp.io((s, c) -> signedIn.repository.getCurrentUser((kotlin.coroutines.Continuation) c));
    }

    @Test
    public void adaTurnsBiometricSignInOnWithHerPasswordThenOff() throws Exception {
        Security.addProvider(new AndroidKeyStoreStandIn()); // the device's key store
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.tvLanguage) != null && main.findViewById(R.id.tvLanguage).isShown());
        main.findViewById(R.id.tvLanguage).performClick();

        waitFor(() -> main.findViewById(R.id.btnBiometric) != null && main.findViewById(R.id.btnBiometric).isShown());
        SwitchCompat biometric = main.findViewById(R.id.btnBiometric);
        assertEquals("Log in with fingerprint", biometric.getText().toString());
        assertFalse(biometric.isChecked());
        biometric.performClick();
        SecurityFragment page = SignedInApp.fragment(main, SecurityFragment.class);
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("PasswordFragment") != null);
        PasswordFragment sheet = (PasswordFragment) page.getChildFragmentManager().findFragmentByTag("PasswordFragment");
        waitFor(() -> sheet.getView() != null);
        TextView password = sheet.requireView().findViewById(R.id.edtPassword);
        TextInputLayout passwordLayout = sheet.requireView().findViewById(R.id.piv_edit_text_container);

        password.setText("analytical2");
        sheet.requireView().findViewById(R.id.btnLogin).performClick();
        waitFor(() -> passwordLayout.getError() != null);
        assertEquals("These credentials do not match our records.", passwordLayout.getError().toString());
        assertFalse(ada().getUseBiometric());

        password.setText("analytical1");
        sheet.requireView().findViewById(R.id.btnLogin).performClick();
        waitFor(() -> !sheet.isAdded());
        waitFor(biometric::isChecked);
        User ada = ada();
        assertTrue(ada.getUseBiometric());
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)
            .getString("encrypted_login_data_" + ada.getUuid(), null);
        assertNotNull(saved);
        assertFalse(saved.contains("analytical1"));

        biometric.performClick();
        waitFor(() -> !biometric.isChecked());
        waitFor(() -> { try { return !ada().getUseBiometric(); } catch (Exception e) { throw new RuntimeException(e); } });
    }
}
