/*
 * Drives the address screens end to end under Robolectric. From the main activity's profile tab it
 * follows the Addresses button into the activity that button starts. It then checks that an empty
 * street is refused, that a submit with no store chosen is refused, that a submit succeeds once a
 * store is chosen, and that an edit of the saved row takes effect. Each step is gated by
 * SignedInApp.waitFor on a view condition. The form and the row menu are found afresh through the
 * recursive fragment searches because they sit in nested fragment managers. The geocoder of the
 * form's view model is primed with one result before each submit that should get past geocoding.
 */
package app.address;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.texts;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.braronia.app.user.address.add.NewAddressFragment;
import com.braronia.app.user.address.list.AddressMenuFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;

import java.util.Collections;
import java.util.Locale;

/** Account → Addresses → Add an address: an empty street is refused; with no store chosen the form says to choose one;
 * a filled form is geocoded, checked for delivery at the picked store and saved to the profile, and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class NewAddressTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Depth-first search through the given manager and every child manager it reaches. Fragments
     * whose view is null are skipped, so only a form with a created view counts. Returns the first
     * match in getFragments order, or null, which the waitFor calls read as "not shown yet".
     */
    private static NewAddressFragment form(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NewAddressFragment && fragment.getView() != null) return (NewAddressFragment) fragment;
            // Recursion happens even for a non-matching fragment, since the form may be hosted in
            // another fragment's child manager.
            NewAddressFragment inner = form(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Same search as form, for the address row menu fragment.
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
    public void addAnAddress() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.btnAddresses) != null && main.findViewById(R.id.btnAddresses).isShown());
        main.findViewById(R.id.btnAddresses).performClick();
        // The Addresses button starts another activity. Robolectric records that intent instead of
        // launching it, so the test reads it back and builds the activity itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // layout can be searched by id.
        FragmentActivity addresses = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        // The list starts at two rows. The later waits for three rows count the new address
        // against this baseline.
        waitFor(() -> {
            RecyclerView shown = addresses.findViewById(R.id.listRecycler);
            return shown != null && shown.getChildCount() == 2;
        });

        addresses.findViewById(R.id.listActionButton).performClick();
        waitFor(() -> form(addresses.getSupportFragmentManager()) != null);
        NewAddressFragment form = form(addresses.getSupportFragmentManager());
        View view = form.requireView();

        // No street: the form says it is required
        view.findViewById(R.id.submitButton).performClick();
        TextInputLayout street = view.findViewById(R.id.layoutInputAddress);
        // Submitting with the street empty must set an error on the street's input layout. The
        // expected text comes from the string resource rather than a literal.
        waitFor(() -> street.getError() != null);
        assertEquals(addresses.getString(R.string.error_address_required), street.getError().toString());

        // The device's geocoder finds the address (a delivery zip code of the store)
        Address found = new Address(Locale.US);
        // These coordinates are what the primed geocoder hands back for the typed address. The
        // test only needs a non-empty result so the submit can get past geocoding.
        found.setLatitude(40.7506);
        found.setLongitude(-73.9971);
        ((ShadowGeocoder) Shadow.extract(form.viewModel.getGeocoder())).setFromLocation(Collections.singletonList(found));
        ((EditText) view.findViewById(R.id.edtAddress)).setText("5 Analytical Lane");
        ((EditText) view.findViewById(R.id.edtCity)).setText("New York");
        ((EditText) view.findViewById(R.id.edtState)).setText("NY");
        ((EditText) view.findViewById(R.id.edtZipCode)).setText("10001");
        // Filling all four fields must leave the button enabled before the click is tried.
        assertTrue(view.findViewById(R.id.submitButton).isEnabled());
        // no store chosen yet: the delivery check has no store to ask, and says so; the form stays
        view.findViewById(R.id.submitButton).performClick();
        // The refusal is matched by the dialog's message text. The same form instance being found
        // afterwards shows the submit neither closed nor replaced it.
        waitFor(() -> SignedInApp.shownDialog(addresses, "Please choose a store first.") != null);
        assertEquals(form, form(addresses.getSupportFragmentManager()));

        // with the store chosen (More → Locations), Save again
        signedIn.chooseStore("loc-main");
        // The earlier view is reused because the assertion above proved the same form is still on
        // screen.
        view.findViewById(R.id.submitButton).performClick();

        // Three rows means the two starting rows plus the new address.
        waitFor(() -> {
            RecyclerView shown = addresses.findViewById(R.id.listRecycler);
            return shown != null && shown.getChildCount() == 3;
        });
        // The whole list text is also the assertion message, so a failure shows what the rows did
        // say.
        String list = texts(addresses.findViewById(R.id.listRecycler));
        assertTrue(list, list.contains("5 Analytical Lane"));

        // Its menu → Edit opens the same form with it; a new street is saved in place
        RecyclerView rows = addresses.findViewById(R.id.listRecycler);
        // Every laid-out row is scanned, and each one whose text contains the street is clicked to
        // open its menu.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("5 Analytical Lane")) rows.getChildAt(i).performClick();
        }
        waitFor(() -> menu(addresses.getSupportFragmentManager()) != null);
        // The menu is read only after waitFor has seen it with a view; its Edit entry opens the
        // address form again.
        menu(addresses.getSupportFragmentManager()).requireView().findViewById(R.id.editAddress).performClick();
        waitFor(() -> form(addresses.getSupportFragmentManager()) != null);
        // The form is looked up again because the earlier reference need not be the fragment now
        // showing. The prefilled zip code shows it was loaded from the saved address.
        View edit = form(addresses.getSupportFragmentManager()).requireView();
        assertEquals("10001", ((EditText) edit.findViewById(R.id.edtZipCode)).getText().toString());
        ((ShadowGeocoder) Shadow.extract(form(addresses.getSupportFragmentManager()).viewModel.getGeocoder()))
            .setFromLocation(Collections.singletonList(found));
        ((EditText) edit.findViewById(R.id.edtAddress)).setText("7 Analytical Lane");
        // This submit comes after the geocoder of the form now shown has been primed with the same
        // result, so geocoding succeeds again.
        edit.findViewById(R.id.submitButton).performClick();
        // A count still at three with the new street present means the edit replaced the entry
        // rather than adding one. The assertion after it checks that the old street is gone.
        waitFor(() -> {
            RecyclerView shown = addresses.findViewById(R.id.listRecycler);
            return shown != null && shown.getChildCount() == 3 && texts(shown).contains("7 Analytical Lane");
        });
        assertTrue(!texts(addresses.findViewById(R.id.listRecycler)).contains("5 Analytical Lane"));
    }
}
