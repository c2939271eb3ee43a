package app.account2;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static app.SignedInApp.waitFor;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.repository.UserRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import sheet.MessageBottomSheet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: the Account page's "Log out" asks first (the activity's message sheet); "Log out" there signs Ada out and returns to the splash. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private static Object activeUser(UserRepository repository) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            repository.getCurrentUser((kotlin.coroutines.Continuation) c));
    }

    @Test
    public void logOutAsksFirstThenSignsAdaOutAndReturnsToTheStart() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.btnLogout) != null && main.findViewById(R.id.btnLogout).isShown());
        main.findViewById(R.id.btnLogout).performClick();

        FragmentManager fragments = main.getSupportFragmentManager();
        waitFor(() -> fragments.findFragmentByTag("MessageBottomSheet") != null
            && fragments.findFragmentByTag("MessageBottomSheet").getView() != null);
        ViewGroup sheet = (ViewGroup) ((MessageBottomSheet) fragments.findFragmentByTag("MessageBottomSheet")).requireView();
        assertEquals("Log out?", ((TextView) sheet.getChildAt(0)).getText().toString());
        assertEquals("You will need to sign in again to order.", ((TextView) sheet.getChildAt(1)).getText().toString());
        assertEquals("Cancel", ((Button) sheet.getChildAt(3)).getText().toString());
        Button logOut = (Button) sheet.getChildAt(2);
        assertEquals("Log out", logOut.getText().toString());
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen started before
        logOut.performClick();

        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("com.braronia.app.splash.SplashActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(activeUser(signedIn.repository));
    }
}
