/*
 * Opens the app as signed-in Ada, switches the bottom navigation to Account, and checks her name,
 * e-mail and phone. It then collects the texts of those of nine account rows that are shown; only
 * Addresses and Log out are required among them, since the others may be hidden. Finally it taps
 * My orders, waits until the pager shows History, and checks that the first order row reads #1012.
 * Two println calls echo what was seen, for reading in the test output.
 */
package app.account2;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;

import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import app.repository.UserRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ada signs in; the main screen's Account menu shows her profile and the account rows, and My orders opens History. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Blocks on the repository's suspending getCurrentUser through runBlocking on the IO
     * dispatcher, turning an interruption into an AssertionError so callers need not declare it.
     */
    private static Object activeUser(UserRepository repository) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
                repository.getCurrentUser((kotlin.coroutines.Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsTheSignedInCustomerAndTheAccountRows() throws Exception {
        signedIn = new SignedInApp();
        UserRepository repository = signedIn.repository;
        // opened again, the app takes the signed-in customer straight on to the main screen
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        // The menu item's title is checked before selecting it, so the test ties the Account label
        // to that id.
        assertEquals("Account", nav.getMenu().findItem(R.id.appMenuProfile).getTitle().toString());
        nav.setSelectedItemId(R.id.appMenuProfile);

        waitFor(() -> main.findViewById(R.id.nameText) != null);
        TextView name = main.findViewById(R.id.nameText);
        TextView email = main.findViewById(R.id.emailText);
        TextView phone = main.findViewById(R.id.phoneText);
        // The views exist before the profile is bound, so the wait is for visible, non-empty text
        // rather than presence.
        waitFor(() -> name.isShown() && name.getText().length() > 0);
        assertEquals("Ada Lovelace", name.getText().toString());
        assertEquals("ada@example.com", email.getText().toString());
        assertEquals("+15550142", phone.getText().toString());

        // Only shown rows are collected, so rows hidden for this store or customer do not fail the
        // test.
        List<String> rows = new ArrayList<>();
        for (int id : new int[] {R.id.tvMyOrders, R.id.btnCards, R.id.btnAddresses, R.id.tvNotifications,
                R.id.tvLanguage, R.id.btnThemeMode, R.id.btnQrCode, R.id.tvDeleteAccount, R.id.btnLogout}) {
            TextView row = main.findViewById(id);
            if (row.isShown()) rows.add(row.getText().toString());
        }
        // The list itself is the failure message, so a failing run shows which rows were visible.
        assertTrue(rows.toString(), rows.contains("Addresses") && rows.contains("Log out"));
        System.out.println("profile: " + name.getText() + " | " + email.getText() + " | " + phone.getText() + " | " + rows);

        // "My orders" opens her orders: the main screen turns to History, which lists them
        main.findViewById(R.id.tvMyOrders).performClick();
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.viewPager);
        // getPageForMenu maps the pager's current position to a menu id; the wait ends when that
        // id is History.
        waitFor(() -> main.getPageForMenu(pager.getCurrentItem()) == R.id.appMenuHistory);
        assertEquals(R.id.appMenuHistory, nav.getSelectedItemId());
        app.order.checkout.OrdersFragment history = SignedInApp.fragment(main, app.order.checkout.OrdersFragment.class);
        androidx.recyclerview.widget.RecyclerView orders = history.getView().findViewById(R.id.recyclerOrders);
        waitFor(() -> orders.getChildCount() > 0);
        TextView newest = orders.getChildAt(0).findViewById(R.id.tvOrderNumber);
        // The first child is taken as the newest order, and the seeded data makes its number
        // #1012.
        assertEquals("#1012", newest.getText().toString());
        System.out.println("My orders: " + nav.getMenu().findItem(nav.getSelectedItemId()).getTitle() + ", newest " + newest.getText());
    }
}
