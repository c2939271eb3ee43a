/*
 * Drives the signed-in app under Robolectric from the Account page's Log out to a guest session.
 * It first gives Ada a real footprint: her History lists orders and the cart badge reads 1 after
 * adding the first item of the first category. Log out opens a confirmation sheet, whose four
 * children the test checks by position; confirming must start the splash and leave the repository
 * with no current user. The old activities are then destroyed, and the splash is rebuilt from the
 * intent logout started. From there a guest main screen is entered, and the test checks it shows
 * no balance, an empty cart and an empty History.
 */
package app.account2;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static app.SignedInApp.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.braronia.app.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.repository.UserRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import sheet.MessageBottomSheet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Account page's "Log out" asks first (the activity's message sheet); "Log out" there signs Ada out and returns
 * to the splash; going on as a guest, nothing of hers is left (her cart, her balance, her orders).
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        // The null check covers a test that failed before it built its SignedInApp.
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Calls the repository's suspending getCurrentUser from Java by passing the coroutine's
     * continuation through runBlocking on the IO dispatcher; the test thread blocks until it
     * returns, and null means nobody is signed in.
     */
    private static Object activeUser(UserRepository repository) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            repository.getCurrentUser((kotlin.coroutines.Continuation) c));
    }

    /**
     * Looks the fragment up afresh on every call and returns null until the fragment exists and
     * its view is created, so waitFor conditions can poll it without a NullPointerException.
     */
    private static View page(MainActivity main, Class<? extends androidx.fragment.app.Fragment> type) {
        androidx.fragment.app.Fragment page = SignedInApp.fragment(main, type);
        return page == null ? null : page.getView();
    }

    @Test
    public void logOutAsksFirstThenSignsAdaOutAndReturnsToTheStart() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // her History lists her orders, and a Latte goes into her cart (Order → Coffee → Latte → Add)
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuHistory) != null && toolbar.getMenu().findItem(R.id.cart) != null);
        // History is opened and must list at least one order before logout, so the empty History
        // seen later as a guest shows a real change.
        nav.setSelectedItemId(R.id.appMenuHistory);
        waitFor(() -> page(main, app.order.checkout.OrdersFragment.class) != null
            && ((RecyclerView) page(main, app.order.checkout.OrdersFragment.class).findViewById(R.id.recyclerOrders)).getChildCount() > 0);
        nav.setSelectedItemId(R.id.appMenuOrders);
        // Waits for exactly two category rows before clicking the first one, so the click lands on
        // a loaded list.
        waitFor(() -> page(main, app.home2.HomeFragment.class) != null
            && ((RecyclerView) page(main, app.home2.HomeFragment.class).findViewById(R.id.recyclerCategories)).getChildCount() == 2);
        ((RecyclerView) page(main, app.home2.HomeFragment.class).findViewById(R.id.recyclerCategories)).getChildAt(0).performClick();
        ViewGroup items = page(main, app.home2.HomeFragment.class).findViewById(R.id.itemsContainer);
        waitFor(() -> items.getChildCount() > 0);
        items.getChildAt(0).performClick();
        waitFor(() -> page(main, app.location.task.ModifierGroupFragment.class) != null);
        page(main, app.location.task.ModifierGroupFragment.class).findViewById(R.id.btnAddToCart).performClick();
        // The cart badge reading "1" proves the item reached the cart before logout, which gives
        // the guest's empty cart its meaning.
        waitFor(() -> "1".contentEquals(((TextView) toolbar.getMenu().findItem(R.id.cart).getActionView().findViewById(R.id.badge_text_view)).getText()));
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        // isShown is required as well as non-null, so the click happens only once the Account page
        // is actually on screen.
        waitFor(() -> main.findViewById(R.id.btnLogout) != null && main.findViewById(R.id.btnLogout).isShown());
        main.findViewById(R.id.btnLogout).performClick();

        FragmentManager fragments = main.getSupportFragmentManager();
        // Waits for the sheet's view as well as the fragment, because requireView on the next line
        // throws until the view is created.
        waitFor(() -> fragments.findFragmentByTag("MessageBottomSheet") != null
            && fragments.findFragmentByTag("MessageBottomSheet").getView() != null);
        ViewGroup sheet = (ViewGroup) ((MessageBottomSheet) fragments.findFragmentByTag("MessageBottomSheet")).requireView();
        // The sheet's children are read by position: 0 is the title, 1 the message, 2 the
        // confirming button and 3 Cancel, so a change to that layout order breaks these casts.
        assertEquals("Log out?", ((TextView) sheet.getChildAt(0)).getText().toString());
        assertEquals("You will need to sign in again to order.", ((TextView) sheet.getChildAt(1)).getText().toString());
        assertEquals("Cancel", ((Button) sheet.getChildAt(3)).getText().toString());
        Button logOut = (Button) sheet.getChildAt(2);
        assertEquals("Log out", logOut.getText().toString());
        // Drains intents the main screen started earlier, so the next started activity can only
        // come from the logout click.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen started before
        logOut.performClick();

        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals("com.braronia.app.splash.SplashActivity", start.getComponent().getClassName());
        assertNull(activeUser(signedIn.repository));

        // the start's "Continue as a guest": the guest's home shows no balance card, her cart is empty, her History lists nothing
        signedIn.main.pause().stop().destroy();
        signedIn.splash.pause().stop().destroy();
        signedIn.splash = Robolectric.buildActivity(SplashActivity.class, start).setup();
        waitFor(() -> signedIn.splash.get().findViewById(R.id.text_sign_in).isShown());
        signedIn.splash.get().findViewById(R.id.text_sign_in).performClick();
        // The guest's main screen is built from the intent the splash started after the click.
        signedIn.main = Robolectric.buildActivity(MainActivity.class, shadowOf(signedIn.splash.get()).getNextStartedActivity()).setup();
        MainActivity guest = signedIn.main.get();
        TextView greeting = guest.findViewById(R.id.tvGreeting);
        // A non-empty greeting is the sign that the guest home has bound its data.
        waitFor(() -> greeting.isShown() && greeting.getText().length() > 0);
        // Advances the main looper by one second so the home's cards have loaded before the
        // balance check reads them.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the home's cards loaded
        // Passes whether the balance layout is GONE or INVISIBLE, as long as it is not VISIBLE.
        assertFalse(guest.findViewById(R.id.balanceCard).findViewById(R.id.layoutBalance).getVisibility() == View.VISIBLE);
        Toolbar guestToolbar = guest.findViewById(R.id.toolbar);
        // The action view is created after the menu item, so both are awaited before the click.
        waitFor(() -> guestToolbar.getMenu().findItem(R.id.cart) != null && guestToolbar.getMenu().findItem(R.id.cart).getActionView() != null);
        guestToolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        waitFor(() -> page(guest, app.cart.EditProfileFragment.class) != null
            && page(guest, app.cart.EditProfileFragment.class).findViewById(R.id.layoutError).isShown());
        assertEquals("Your cart is empty", ((TextView) page(guest, app.cart.EditProfileFragment.class).findViewById(R.id.textErrorTitle)).getText().toString());
        BottomNavigationView guestNav = guest.findViewById(R.id.bottomNavView);
        guestNav.setSelectedItemId(R.id.appMenuHistory);
        waitFor(() -> page(guest, app.order.checkout.OrdersFragment.class) != null);
        // Idles for two seconds after the page appears, so the zero count is read after loading
        // has had time to finish, not before it started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0, ((RecyclerView) page(guest, app.order.checkout.OrdersFragment.class).findViewById(R.id.recyclerOrders)).getChildCount());
    }
}
