package app.cardcheckout;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.texts;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J31: Account → Payment methods shows Ada's saved cards by location; removing one, confirmed, deletes it on the back end and the list drops it. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /** The rows of the shown page's first merchant (its inner list of cards). */
    private static RecyclerView cards(MainActivity main) {
        LocationCardsFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationCardsFragment && f.getView() != null) page = (LocationCardsFragment) f;
        }
        if (page == null) return null;
        RecyclerView merchants = page.requireView().findViewById(R.id.listRecycler);
        if (merchants == null || merchants.getChildCount() == 0) return null;
        return merchants.getChildAt(0).findViewById(R.id.locationCardsList);
    }

    @Test
    public void removingACardDeletesItAndTheListDropsIt() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.btnCards) != null && main.findViewById(R.id.btnCards).isShown());
        main.findViewById(R.id.btnCards).performClick();

        waitFor(() -> cards(main) != null && cards(main).getChildCount() == 2);
        View merchant = ((ViewGroup) cards(main).getParent());
        System.out.println("saved cards: " + texts(merchant));
        assertTrue(texts(merchant), texts(merchant).contains("Braronia Main Street")
                && texts(merchant).contains("1111") && texts(merchant).contains("4444"));

        // the Mastercard's delete button (under the row, shown by swiping it), then "Remove" in the dialog
        View mastercard = null;
        for (int i = 0; i < cards(main).getChildCount(); i++) {
            if (texts(cards(main).getChildAt(i)).contains("4444")) mastercard = cards(main).getChildAt(i);
        }
        mastercard.findViewById(R.id.card_icon).performClick();
        waitFor(() -> withText(main.getSupportFragmentManager(), "Remove") != null);
        withText(main.getSupportFragmentManager(), "Remove").performClick();

        waitFor(() -> cards(main) != null && cards(main).getChildCount() == 1);
        assertTrue(texts(cards(main)), texts(cards(main)).contains("1111") && !texts(cards(main)).contains("4444"));
        assertEquals(1, signedIn.backend.cardsOf("ada@example.com").size());
        assertEquals("card-visa", signedIn.backend.cardsOf("ada@example.com").get(0).getAsJsonObject().get("id").getAsString());
    }

    /** A clickable text of a shown dialog fragment. */
    private static View withText(FragmentManager manager, String text) {
        for (Fragment fragment : manager.getFragments()) {
            View found = fragment.getView() == null ? null : withText(fragment.getView(), text);
            if (found == null && fragment instanceof androidx.fragment.app.DialogFragment
                    && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                found = withText(((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView(), text);
            }
            if (found == null) found = withText(fragment.getChildFragmentManager(), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View withText(View view, String text) {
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
