package app.location.ui;

import app.SignedInApp;

import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braronia.app.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ada, whose store is Main Street, opens the locations menu, picks Harbor and saves: the Order page shows Harbor now (J13). */
@RunWith(RobolectricTestRunner.class)
public class LocationsPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private LocationMapFragment page() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocationMapFragment && fragment.getView() != null) return (LocationMapFragment) fragment;
        }
        return null;
    }

    @Test
    public void picksHarborAsTheCurrentStore() throws Exception {
        // the seed's Harbor store is closed (isEnabled false); here it is open, so the list offers both stores
        java.nio.file.Path seed = java.nio.file.Files.createTempFile("seed-harbor-open", ".json");
        java.nio.file.Files.writeString(seed, java.nio.file.Files.readString(java.nio.file.Path.of(backend.StandInBackend.DEFAULT_SEED))
            .replace("\"isEnabled\": false", "\"isEnabled\": true"));
        signedIn = new SignedInApp(seed.toString());
        signedIn.pickStore("loc-main");
        MainActivity main = signedIn.reopen();
        waitFor(() -> main.pagerAdapter.itemCounts.containsKey(R.id.appMenuLocations));
        shadowOf(main).clickMenuItem(R.id.appMenuLocations);

        waitFor(() -> page() != null);
        ViewGroup list = page().getView().findViewById(R.id.locationsList);
        waitFor(() -> list.getChildCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.locationName)).getText().toString());
        }
        assertTrue(names.toString(), names.contains("Braronia Harbor") && names.contains("Braronia Main Street"));

        list.getChildAt(names.indexOf("Braronia Harbor")).performClick();
        View save = page().getView().findViewById(R.id.locationsSave);
        assertTrue(save.isEnabled());
        save.performClick();
        LocationViewModel viewModel = page().getController();
        waitFor(() -> viewModel.cacheStore.getValue() != null && "loc-harbor".equals(viewModel.cacheStore.getValue().getUuid()));

        // the Order page now shows Harbor's menu
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> storeOnOrderPage() != null && storeOnOrderPage().getText().toString().equals("Braronia Harbor"));
        System.out.println("stores: " + names + " | Order page's store after save: " + storeOnOrderPage().getText());
    }

    private TextView storeOnOrderPage() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.home2.HomeFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.tvLocationName);
            }
        }
        return null;
    }
}
