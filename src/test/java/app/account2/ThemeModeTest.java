/*
 * Opens the Account page, taps the theme row, and locates the ThemeModeDialog by searching the
 * whole fragment tree. The System option must start checked; picking Dark must set
 * AppCompatDelegate's default night mode to MODE_NIGHT_YES and store "dark" under user_theme_mode.
 * After the app is reopened, theme_mode holds "auto" again while night mode is still
 * MODE_NIGHT_YES, showing that Ada's stored choice wins.
 */
package app.account2;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.theme.ThemeModeDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where the merchant's theme follows the system, Ada picks Dark on the account page's theme sheet; it stays. */
@RunWith(RobolectricTestRunner.class)
public class ThemeModeTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Depth-first search: it returns the first ThemeModeDialog it finds and descends only into
     * fragments that are added. It returns null when none is found, which lets waitFor poll both
     * for the sheet appearing and for it closing.
     */
    private static ThemeModeDialog findDialog(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof ThemeModeDialog) return (ThemeModeDialog) f;
            ThemeModeDialog inner = f.isAdded() ? findDialog(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void choosingDarkAppliesItAndKeepsItWhenTheAppOpensAgain() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.btnThemeMode) != null && main.findViewById(R.id.btnThemeMode).isShown());

        main.findViewById(R.id.btnThemeMode).performClick();
        waitFor(() -> findDialog(main.getSupportFragmentManager()) != null
            && findDialog(main.getSupportFragmentManager()).getView() != null);
        View sheet = findDialog(main.getSupportFragmentManager()).getView();
        // nothing chosen yet: the system's
        assertEquals(true, ((RadioButton) sheet.findViewById(R.id.themeSystem)).isChecked());
        sheet.findViewById(R.id.themeDark).performClick();
        // The dialog leaving the fragment tree marks the choice as handled, so the stored values
        // are read only after that.
        waitFor(() -> findDialog(main.getSupportFragmentManager()) == null);

        // Mode 0 is Context.MODE_PRIVATE; the same preferences file is read again after reopening.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("secret_shared_prefs", 0);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("dark", prefs.getString("user_theme_mode", null));

        // opened again: the splash saves the merchant's "auto" once more, and the activity applies Ada's choice
        signedIn.reopen();
        // theme_mode is written again with "auto" on reopening, while the next line shows the
        // night mode still MODE_NIGHT_YES from Ada's saved choice.
        assertEquals("auto", prefs.getString("theme_mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
