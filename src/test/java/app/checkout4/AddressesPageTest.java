/*
 * Opens the addresses activity that the account tab's Addresses button starts in a simulated
 * signed-in app. It builds that activity from the recorded intent, waits for the list to fill from
 * the fake back end, and checks that both saved addresses appear in the collected row texts.
 */
package app.checkout4;

import app.SignedInApp;

import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account → Addresses: the list shows Ada's saved addresses from the back end. */
@RunWith(RobolectricTestRunner.class)
public class AddressesPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Appends every TextView's text in depth-first order, each followed by " | ", so all rows end
     * up in one searchable string.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void listsAdasSavedAddresses() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.btnAddresses) != null && main.findViewById(R.id.btnAddresses).isShown());
        main.findViewById(R.id.btnAddresses).performClick();

        // The activity is only recorded as started, so it is created here from the intent's target
        // class and extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity addresses = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> {
            RecyclerView shown = addresses.findViewById(R.id.listRecycler);
            // An adapter with at least one laid-out row means the back end's reply has been bound.
            return shown != null && shown.getAdapter() != null && shown.getChildCount() > 0;
        });
        RecyclerView list = addresses.findViewById(R.id.listRecycler);
        StringBuilder rows = new StringBuilder();
        texts(list, rows);
        System.out.println("addresses: " + rows);
        // Both addresses are checked in the joined text of all rows, which does not depend on
        // their order.
        assertTrue(rows.toString(), rows.toString().contains("10 Engine Row") && rows.toString().contains("1 Difference Way"));
    }
}
