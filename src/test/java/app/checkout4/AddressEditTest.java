/*
 * Opens the addresses activity from the account tab of a simulated signed-in app. The test makes
 * the second address the default and checks that it moves to the top. It then deletes the address
 * that was first, through the row menu and a confirming dialog. menu finds the row menu among
 * nested fragments. confirm and withText find the dialog's clickable "Delete" text.
 */
package app.checkout4;

import app.SignedInApp;

import static org.junit.Assert.assertTrue;
import static app.SignedInApp.texts;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.braronia.app.user.address.list.AddressMenuFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account → Addresses → an address's menu → Set as default: the back end saves it and the list shows it first;
 * → Delete, confirmed: the list no longer has it. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Depth-first over the manager's fragments and their child managers, returning the first
     * AddressMenuFragment that has a view.
     */
    private static AddressMenuFragment menu(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AddressMenuFragment && fragment.getView() != null) return (AddressMenuFragment) fragment;
            AddressMenuFragment inner = menu(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void setDefaultMovesTheAddressFirst() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.btnAddresses) != null && main.findViewById(R.id.btnAddresses).isShown());
        main.findViewById(R.id.btnAddresses).performClick();
        // The main screen only records the started activity, so the test builds it with the
        // recorded intent and its target class.
        Intent intent = shadowOf(main).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity addresses = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> {
            RecyclerView shown = addresses.findViewById(R.id.listRecycler);
            return shown != null && shown.getChildCount() == 2;
        });
        RecyclerView list = addresses.findViewById(R.id.listRecycler);
        // Before the change, the row at the top shows "1 Difference Way", the current default.
        assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).contains("1 Difference Way"));

        list.getChildAt(1).performClick();
        waitFor(() -> menu(addresses.getSupportFragmentManager()) != null);
        menu(addresses.getSupportFragmentManager()).requireView().findViewById(R.id.setDefaultAddress).performClick();

        // After set-default, "10 Engine Row" heads the two-row list, and "1 Difference Way" drops
        // to the second row clicked next.
        waitFor(() -> list.getChildCount() == 2 && texts(list.getChildAt(0)).contains("10 Engine Row"));
        System.out.println("addresses after set default: " + texts(list));

        // Delete "1 Difference Way", confirming in the dialog: the list keeps the other one
        list.getChildAt(1).performClick();
        waitFor(() -> menu(addresses.getSupportFragmentManager()) != null);
        menu(addresses.getSupportFragmentManager()).requireView().findViewById(R.id.deleteAddress).performClick();
        waitFor(() -> confirm(addresses.getSupportFragmentManager()) != null);
        confirm(addresses.getSupportFragmentManager()).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(texts(list), texts(list).contains("10 Engine Row") && !texts(list).contains("1 Difference Way"));
    }

    /** The delete dialog's "Delete" button. */
    private static View confirm(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            // The address menu and fragments without views are skipped, so only another fragment's
            // "Delete" control can match.
            if (fragment instanceof AddressMenuFragment || fragment.getView() == null) continue;
            View found = withText(fragment.getView(), "Delete");
            if (found != null) return found;
        }
        return null;
    }

    private static View withText(View view, String text) {
        // Exact, clickable text only, searched depth-first; the first match is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isClickable()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
