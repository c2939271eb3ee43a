/*
 * Drives the saved-cards page of the account tab through a simulated app whose fake back end can
 * be queried afterwards. savedCardsPage signs in, picks a store, opens the page and waits for its
 * two fixture cards. openCardForm then captures the activity the add button starts and launches it
 * by hand. The tests type into the card form, submit it, and check both what the page lists and
 * what the back end stored. The @After hook tears down the card form before the signed-in app, and
 * a test that destroys the form itself clears the field so that teardown does not run twice.
 */
package app.cardcheckout;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.fragment;
import static app.SignedInApp.shownDialog;
import static app.SignedInApp.typeCard;
import static app.SignedInApp.texts;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.braintreepayments.cardform.view.CardForm;
import com.braronia.app.checkout.cardInfo.CardInfoActivity;
import com.braronia.app.checkout.cardInfo.CardInfoFragment;
import com.braronia.app.user.address.add.NewAddressFragment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Account → Payment methods shows Ada's saved cards by location; removing one, confirmed, deletes it on the back end
 * and the list drops it; the add button opens the card form, whose card the back end tokenises and saves, and the list
 * then shows it; a mistake in the form shows its message and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {
    /**
     * Built fresh by savedCardsPage in each test; its main controller and fake back end are
     * reached through its fields.
     */
    private SignedInApp signedIn;

    /**
     * Set only by openCardForm. It is null again once a test has destroyed the form itself.
     */
    private ActivityController<CardInfoActivity> cardForm;

    @After
    public void stop() {
        // The card form goes first because it was opened over the main screen that signedIn.stop()
        // shuts down.
        if (cardForm != null) cardForm.pause().stop().destroy();
        if (signedIn != null) signedIn.stop();
    }

    /** Ada's saved-cards page (Account → Payment methods), once it lists her two cards. */
    private MainActivity savedCardsPage() throws Exception {
        // The "loc-main" store's cards are the ones saved under "merchant-1", as the first test's
        // assertion shows.
        return savedCardsPage("loc-main");
    }

    /** The same page with [store] chosen first (the card form saves the card with its merchant). */
    private MainActivity savedCardsPage(String store) throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore(store);
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        // The profile item can be missing from the bottom menu right after sign-in, so selecting
        // it too early would do nothing.
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.btnCards) != null && main.findViewById(R.id.btnCards).isShown());
        main.findViewById(R.id.btnCards).performClick();
        // Both a null and a partly filled list are polled through, because cards returns null
        // until the page and its first merchant row exist.
        waitFor(() -> cards(main) != null && cards(main).getChildCount() == 2);
        return main;
    }

    /** The page's add button: the card form the app starts (request 35), opened over the main screen as Android does. */
    private CardInfoFragment openCardForm(MainActivity main) throws Exception {
        waitFor(() -> main.findViewById(R.id.listActionButton).isShown());
        // Drains every intent started for a result so far, so the one read after the click below
        // is the add button's own.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // what the main screen started before (the page's own start)
        }
        main.findViewById(R.id.listActionButton).performClick();
        // Peek waits without taking the intent off the queue; the next line then takes it.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CardInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Pauses the main screen the way Android does when another activity covers it.
        // aCardAddedIsSavedAndListed resumes it after closing the form.
        signedIn.main.pause();
        // setup() runs the form activity through create, start and resume, with the captured
        // intent so it gets the same extras.
        cardForm = Robolectric.buildActivity(CardInfoActivity.class, intent).setup();
        Fragment host = cardForm.get().getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        // The form fragment is a child of the nav host and is added after the host itself, hence
        // the wait.
        waitFor(() -> !host.getChildFragmentManager().getFragments().isEmpty());
        return (CardInfoFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void aCardAddedIsSavedAndListed() throws Exception {
        // Starts from the page showing two cards, so a successful save makes it three.
        MainActivity main = savedCardsPage();
        CardInfoFragment form = openCardForm(main);
        typeCard(form.requireView().findViewById(R.id.cardForm), "4242424242424242", "1230", "123", "10001");
        form.requireView().findViewById(R.id.btnPrimary).performClick();

        // the back end tokenised and kept the card; the form closes, and the page, shown again, lists it
        waitFor(cardForm.get()::isFinishing);
        // The form only finishes itself, so the test destroys it. Nulling the field stops the
        // @After hook from destroying it a second time.
        cardForm.pause().stop().destroy();
        cardForm = null;
        // Resuming the main screen is what brings the page back into view; the list is then
        // expected to reload and grow.
        signedIn.main.resume();
        // Two fixture cards plus the new one gives the three rows awaited here.
        waitFor(() -> cards(main) != null && cards(main).getChildCount() == 3);
        assertTrue(texts(cards(main)), texts(cards(main)).contains("4242"));
        // Index 2 is the third stored card, the one appended by this save after the two fixture
        // cards.
        com.google.gson.JsonObject saved = signedIn.backend.cardsOf("ada@example.com").get(2).getAsJsonObject();
        assertEquals("clv_visa_4242", saved.get("token").getAsString());
        // The merchant comes from the store picked in savedCardsPage, "loc-main" by default.
        assertEquals("merchant-1", saved.get("merchant_uuid").getAsString());
        System.out.println("saved card: " + saved + "; listed: " + texts(cards(main)));
    }

    @Test
    public void aStoreThatChecksStreetAddressesGetsTheCardsBillingAddress() throws Exception {
        // Harbor's merchant checks the street address: the form asks for it, and Ada (two addresses) enters one
        MainActivity main = savedCardsPage("loc-harbor");
        // With "loc-harbor" chosen, the form is expected to show a billing-address section, which
        // the "loc-main" store does not require.
        CardInfoFragment form = openCardForm(main);
        View billing = form.requireView().findViewById(R.id.layoutBillingAddress);
        waitFor(() -> billing.isShown() && form.requireView().findViewById(R.id.btnSelectAddress).isShown());
        form.requireView().findViewById(R.id.btnSelectAddress).performClick();
        // Choosing an address replaces the card form inside the same activity, so the lookup
        // searches cardForm's fragments.
        waitFor(() -> fragment(cardForm.get(), NewAddressFragment.class) != null);
        NewAddressFragment address = fragment(cardForm.get(), NewAddressFragment.class);
        android.location.Address found = new android.location.Address(java.util.Locale.US);
        found.setLatitude(40.7);
        found.setLongitude(-74.01);
        ((ShadowGeocoder) Shadow.extract(address.viewModel.getGeocoder())).setFromLocation(java.util.Collections.singletonList(found));
        View fields = address.requireView();
        ((TextView) fields.findViewById(R.id.edtAddress)).setText("12 Lovelace Court");
        ((TextView) fields.findViewById(R.id.edtCity)).setText("New York");
        ((TextView) fields.findViewById(R.id.edtState)).setText("NY");
        ((TextView) fields.findViewById(R.id.edtZipCode)).setText("10004");
        fields.findViewById(R.id.submitButton).performClick();

        // back on the card form, with the address filled in
        waitFor(() -> fragment(cardForm.get(), CardInfoFragment.class) != null);
        View card = fragment(cardForm.get(), CardInfoFragment.class).requireView();
        waitFor(() -> ((TextView) card.findViewById(R.id.addressEditText)).getText().toString().equals("12 Lovelace Court"));
        // The postal-code field is left empty. The "10004" asserted below can therefore only come
        // from the billing address entered above.
        typeCard(card.findViewById(R.id.cardForm), "4012888888881881", "1230", "123", "");
        card.findViewById(R.id.btnPrimary).performClick();
        waitFor(cardForm.get()::isFinishing);
        com.google.gson.JsonObject saved = signedIn.backend.cardsOf("ada@example.com").get(2).getAsJsonObject();
        // "loc-harbor" maps to "merchant-2", unlike the default store's "merchant-1".
        assertEquals("merchant-2", saved.get("merchant_uuid").getAsString());
        assertEquals("10004", saved.get("address_zip").getAsString());
    }

    @Test
    public void aMistakeInTheFormShowsItsMessage() throws Exception {
        MainActivity main = savedCardsPage();
        CardInfoFragment form = openCardForm(main);
        CardForm fields = form.requireView().findViewById(R.id.cardForm);
        // The message is read from the app's resources, so the dialog lookup matches whatever text
        // the form really shows.
        String message = form.getString(R.string.one_or_more_fields_have_an_error);

        // no number
        typeCard(fields, "", "1230", "123", "10001");
        form.requireView().findViewById(R.id.btnPrimary).performClick();
        waitFor(() -> shownDialog(cardForm.get(), message) != null);
        shownDialog(cardForm.get(), message).dismiss();
        // Waiting for the dialog to close keeps the next wait from matching this stale one.
        waitFor(() -> shownDialog(cardForm.get(), message) == null);

        // an expiry date gone by
        typeCard(fields, "4242424242424242", "0120", "123", "10001");
        form.requireView().findViewById(R.id.btnPrimary).performClick();
        waitFor(() -> shownDialog(cardForm.get(), message) != null);
        System.out.println("form mistake: " + texts(shownDialog(cardForm.get(), message).getDialog().getWindow().getDecorView()));
        // The form staying open and the back end still holding its two fixture cards together show
        // that neither mistake sent anything.
        assertTrue(!cardForm.get().isFinishing());
        assertEquals(2, signedIn.backend.cardsOf("ada@example.com").size());
    }

    /** The rows of the shown page's first merchant (its inner list of cards). */
    private static RecyclerView cards(MainActivity main) {
        // Keeps the last LocationCardsFragment that has a view, and skips instances whose view is
        // gone.
        LocationCardsFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationCardsFragment && f.getView() != null) page = (LocationCardsFragment) f;
        }
        if (page == null) return null;
        RecyclerView merchants = page.requireView().findViewById(R.id.listRecycler);
        // Returns null, not an exception, while the merchants list is empty, so waitFor conditions
        // can keep polling.
        if (merchants == null || merchants.getChildCount() == 0) return null;
        return merchants.getChildAt(0).findViewById(R.id.locationCardsList);
    }

    @Test
    public void removingACardDeletesItAndTheListDropsIt() throws Exception {
        MainActivity main = savedCardsPage();
        // The inner card list's parent is the merchant row, whose texts include the location name
        // as well as the cards.
        View merchant = ((ViewGroup) cards(main).getParent());
        System.out.println("saved cards: " + texts(merchant));
        assertTrue(texts(merchant), texts(merchant).contains("Braronia Main Street")
                && texts(merchant).contains("1111") && texts(merchant).contains("4444"));

        // the Mastercard's delete button (under the row, shown by swiping it), then "Remove" in the dialog
        View mastercard = null;
        // Keeps the last row whose texts contain "4444".
        for (int i = 0; i < cards(main).getChildCount(); i++) {
            if (texts(cards(main).getChildAt(i)).contains("4444")) mastercard = cards(main).getChildAt(i);
        }
        // The click goes straight to the row's card_icon view; no swipe is performed first.
        mastercard.findViewById(R.id.card_icon).performClick();
        // The "Remove" control can sit in a fragment's view, a dialog window or a child fragment,
        // so withText searches all three.
        waitFor(() -> withText(main.getSupportFragmentManager(), "Remove") != null);
        withText(main.getSupportFragmentManager(), "Remove").performClick();

        waitFor(() -> cards(main) != null && cards(main).getChildCount() == 1);
        assertTrue(texts(cards(main)), texts(cards(main)).contains("1111") && !texts(cards(main)).contains("4444"));
        // After the removal, the back end holds one card, and its id is checked to be the other
        // card's.
        assertEquals(1, signedIn.backend.cardsOf("ada@example.com").size());
        assertEquals("card-visa", signedIn.backend.cardsOf("ada@example.com").get(0).getAsJsonObject().get("id").getAsString());
    }

    /** A clickable text of a shown dialog fragment. */
    private static View withText(FragmentManager manager, String text) {
        // Fragments are tried in manager order and the first match wins. For each fragment, its
        // own view is searched first, then its dialog's window, then its child fragments
        // recursively.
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
        // Matches on exact text and requires a clickable view, so a plain label with the same
        // words is passed over.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isClickable()) return view;
        if (view instanceof ViewGroup) {
            // Depth-first search over children in index order, returning the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
