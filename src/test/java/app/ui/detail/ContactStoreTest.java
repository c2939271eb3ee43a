/*
 * Checks that tapping the about page's phone and e-mail rows starts a call to the store's number
 * and a send intent to its address. Before the page opens, the test registers two activities in
 * the shadow package manager, one filtering ACTION_CALL on the tel scheme and one ACTION_SEND for
 * text/plain, and grants CALL_PHONE, so both intents have a target and the call is permitted. Each
 * tap's intent is then taken from the activity's started intents in order.
 */
package app.ui.detail;

import app.SignedInApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On the about page, the store's phone row dials it and its e-mail row writes to it. */
@RunWith(RobolectricTestRunner.class)
public class ContactStoreTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private View page() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocationDetailFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    /** A dialer and a mail app on the device, which the page's intents resolve to. */
    private static void installApp(MainActivity main, String name, IntentFilter filter) {
        ComponentName component = new ComponentName("com.example." + name, "com.example." + name + ".Main");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void phoneAndEmailRowsStartTheDialerAndTheMailApp() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        IntentFilter dial = new IntentFilter(Intent.ACTION_CALL);
        dial.addDataScheme("tel");
        installApp(main, "dialer", dial);
        installApp(main, "mail", IntentFilter.create(Intent.ACTION_SEND, "text/plain"));
        // Granted before any tap, since an ACTION_CALL intent needs CALL_PHONE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        waitFor(() -> main.pagerAdapter.itemCounts.containsKey(R.id.appMenuAbout));
        signedIn.openTopMenu(R.id.appMenuAbout);
        waitFor(() -> page() != null && ((TextView) page().findViewById(R.id.aboutEmail)).getText().length() > 0);

        page().findViewById(R.id.aboutPhoneLayout).performClick();
        // getNextStartedActivity removes the intent it returns, so the mail tap below is read on
        // its own.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15550100", call.getDataString());

        page().findViewById(R.id.aboutEmailLayout).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // EXTRA_EMAIL holds a string array, here with one entry, the store's address.
        assertArrayEquals(new String[]{"mainstreet@braronia.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        System.out.println("contact: " + call.getDataString() + " | mailto " + mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
