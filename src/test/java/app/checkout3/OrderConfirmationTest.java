package app.checkout3;

import static app.SignedInApp.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.SignedInApp.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.SignedInApp;
import app.checkout5.CheckoutManager;
import app.model.CartItem;
import app.repository.EstimateRepository;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.result.Result;

import com.braronia.app.R;
import com.braronia.app.core.data.serverData.OrderSummary;
import com.braronia.app.core.models.CheckoutSettings;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import coroutines.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28: Ada's pickup order is placed; the checkout's result reaches the main screen, which confirms the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmationTest {
    private SignedInApp signedIn;

    private CheckoutViewModel2 checkout;

    @After
    public void stop() {
        if (checkout != null) checkout.locationSource.getItems().clear();
        if (signedIn != null) signedIn.stop();
    }

    @Test
    public void thePlacedOrderIsConfirmedOnTheMainScreen() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        Application app = RuntimeEnvironment.getApplication();
        EstimateRepository repository = new EstimateRepository(app);
        // the order placed as the checkout places it (CheckoutOrderTest): a Latte, pickup, paid at the store
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuOrders) != null);
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> {
            try {
                return io((s, c) -> repository.fetchCurrentMenu((Continuation) c)) != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        checkout = new CheckoutViewModel2(app, repository);
        CheckoutViewModel2 checkout = this.checkout;
        Result<CheckoutSettings> settings = io((s, c) -> RefreshCartCoroutineKt.refreshCartCoroutine(checkout, (Continuation) c));
        CheckoutManager session = checkout.session;
        session.loadSettings(ViewModelKt.getViewModelScope(checkout), io((s, c) -> repository.fetchCurrentMenu((Continuation) c)),
            false, null, null, settings.value());
        waitFor(() -> session.getAvailableOrderTypes() != null && !session.getAvailableOrderTypes().isEmpty());
        CartItem latte = ((Resource<CartItem>) io((s, c) -> repository.fetchMenuSettings("item-latte", (Continuation) c))).data;
        latte.quantity = 1;
        io((s, c) -> checkout.locationSource.addItem(latte, latte.getSelectedModifierGroups(), true, (Continuation) c));
        session.setOrderType(session.getAvailableOrderTypes().get(0), false);
        session.setCashPaymentForUser(session.user);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkout), null, 0, new CheckoutLoadCoroutine(checkout, null), 3);
        waitFor(() -> checkout.getEstimate().getValue() != null && checkout.getEstimate().getValue().status != ResourceStatus.LOADING);
        OrderSummary placed = checkout.getEstimate().getValue().data;

        // the result the checkout closes with (CheckoutActivity.finishWithOrder), to the main screen's request 11
        Intent result = new Intent()
            .putExtra("extra_order", placed.getId())
            .putExtra("extra_time", placed.getCreatedTime())
            .putExtra("extra_total", placed.getTotal())
            .putExtra("extra_on_demand_delivery", placed.failed)
            .putExtra("extra_action", "action_show_order");
        shadowOf(main).callOnActivityResult(11, Activity.RESULT_OK, result);

        waitFor(() -> confirmation(main) != null && confirmation(main).getView() != null);
        OrderConfirmationFragment confirmation = confirmation(main);
        View sheet = confirmation.getView();
        assertEquals(placed.getId(), confirmation.order.getId());
        assertEquals("Order submitted", text(sheet, R.id.confirmationTitle));
        assertEquals("$4.50", text(sheet, R.id.confirmationTotal));
        assertTrue(text(sheet, R.id.confirmationDate).length() > 0);
        // a pickup order has no delivery to track
        assertEquals(View.GONE, sheet.findViewById(R.id.confirmationTrack).getVisibility());
        System.out.println("confirmed: " + placed.getId() + " " + text(sheet, R.id.confirmationDate) + " " + text(sheet, R.id.confirmationTotal));
    }

    private static OrderConfirmationFragment confirmation(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderConfirmationFragment) return (OrderConfirmationFragment) fragment;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
