package com.braronia.app.checkout;

import static app.SignedInApp.io;
import app.SignedInApp;

import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.EditProfileFragment;
import com.braronia.app.checkout.summary.SummaryFragment;
import app.home2.HomeFragment;
import app.location.task.ModifierGroupFragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;
import app.checkout3.CheckoutViewModel2;
import app.checkout3.RefreshCartCoroutineKt;
import app.repository.EstimateRepository;
import app.result.Result;
import com.braronia.app.core.models.CheckoutSettings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import sheet.MessageBottomSheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J21: Ada orders the Latte in her cart: the cart's order button opens the checkout, whose first step offers pickup and
 * shows her; its submit's checks pass for pickup paid at the store; the summary step (J23) shows the amounts and her
 * confirm posts the order: it reaches the stand-in and the checkout returns it to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutScreenTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private static View page(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return child.getView();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The menu's checkout settings into the checkout's state, as the main screen's DeliveryLauncher would (not built). */
    private static void loadCheckoutSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CheckoutViewModel2 checkout = new CheckoutViewModel2(app, new EstimateRepository(app));
        Result<CheckoutSettings> settings = io((s, c) -> RefreshCartCoroutineKt.refreshCartCoroutine(checkout, (Continuation) c));
        checkout.session.loadSettings(ViewModelKt.getViewModelScope(checkout),
            io((s, c) -> checkout.repository.fetchCurrentMenu((Continuation) c)), false, null, null, settings.value());
        waitFor(() -> checkout.session.getAvailableOrderTypes() != null && !checkout.session.getAvailableOrderTypes().isEmpty());
    }

    @Test
    public void theCartsOrderButtonOpensTheCheckoutsFirstStep() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart) != null);
        // a Latte in the cart, from the Order menu's item page (J17)
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> page(main, HomeFragment.class) != null);
        RecyclerView categories = page(main, HomeFragment.class).findViewById(R.id.recyclerCategories);
        waitFor(() -> categories.getChildCount() == 2);
        categories.getChildAt(0).performClick();
        ViewGroup items = page(main, HomeFragment.class).findViewById(R.id.itemsContainer);
        waitFor(() -> items.getChildCount() > 0);
        items.getChildAt(0).performClick();
        waitFor(() -> page(main, ModifierGroupFragment.class) != null);
        page(main, ModifierGroupFragment.class).findViewById(R.id.btnAddToCart).performClick();

        loadCheckoutSettings();
        // the cart page's order button
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart).getActionView() != null);
        toolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        waitFor(() -> page(main, EditProfileFragment.class) != null);
        View cart = page(main, EditProfileFragment.class);
        waitFor(() -> ((RecyclerView) cart.findViewById(R.id.recyclerCartItem)).getChildCount() == 1);
        while (shadowOf(main).getNextStartedActivityForResult() != null) { } // what the main screen started before
        cart.findViewById(R.id.buttonCartAction).performClick();

        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(11, started.requestCode);
        assertEquals(CheckoutActivity.class.getName(), started.intent.getComponent().getClassName());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, started.intent).setup().get();

        // step one: the store's one order type
        waitFor(() -> page(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class) != null
            && text(page(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class), R.id.tvOrderType).length() > 0);
        View stepOne = page(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class);
        assertEquals(View.VISIBLE, stepOne.findViewById(R.id.layoutSingleOrderType).getVisibility());
        assertEquals("Pickup", text(stepOne, R.id.tvOrderType));
        waitFor(() -> text(stepOne, R.id.tvFullName).equals("Ada Lovelace"));
        System.out.println("step one: " + text(stepOne, R.id.tvOrderType) + " / " + text(stepOne, R.id.tvFullName));

        // pickup, paying at the store (what the missing pay-method step sets), then the step's submit: its checks pass
        app.checkout5.CheckoutManager session = app.checkout5.CheckoutManager.Companion.getInstance(checkout);
        session.setOrderType(session.getAvailableOrderTypes().get(0), false);
        app.repository.UserRepository users = new app.repository.UserRepository(checkout);
        session.setCashPaymentForUser(io((s, c) -> users.getCurrentUser((Continuation) c)));
        stepOne.findViewById(R.id.secondaryButton).performClick();
        waitFor(() -> stepOne.findViewById(R.id.secondaryButton).isEnabled());
        androidx.fragment.app.FragmentManager sheets = checkout.getSupportFragmentManager();
        Fragment refused = sheets.findFragmentByTag("MessageBottomSheet");
        assertEquals(null, refused == null ? null : ((MessageBottomSheet) refused).getTitle());

        // the summary step (J23): the amounts; no tips, as the checkout offers them only to on-demand deliveries and card
        // payments (CheckoutManager.getTips), and she pays at the store
        waitFor(() -> page(checkout, SummaryFragment.class) != null);
        View summary = page(checkout, SummaryFragment.class);
        waitFor(() -> text(summary, R.id.totalAmount).equals("$4.50"));
        assertEquals("$4.50", text(summary, R.id.subtotalAmount));
        assertEquals("Pay at Location", text(summary, R.id.selectedCardText));
        assertEquals(View.GONE, summary.findViewById(R.id.tipsRecycler).getVisibility());
        System.out.println("summary: " + text(summary, R.id.selectedCardText) + ", total " + text(summary, R.id.totalAmount));

        // confirm: the order is posted, the stand-in takes it, the checkout closes with it and the main screen gets the
        // result (request 11)
        summary.findViewById(R.id.btnConfirm).performClick();
        waitFor(checkout::isFinishing);
        Intent result = shadowOf(checkout).getResultIntent();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        assertEquals("action_show_order", result.getStringExtra("extra_action"));
        assertEquals(450L, result.getLongExtra("extra_total", 0));
        app.repository.EstimateRepository repository = new app.repository.EstimateRepository(checkout.getApplication());
        com.braronia.app.core.models.OrderV2 order = repository.getOrderApi().getOrders(1, "-created_at").execute().body().getData().get(0);
        assertEquals(result.getStringExtra("extra_order"), order.getUuid());
        assertEquals("pickup", order.getOrderType());
        assertEquals("cash", order.getPaymentMethod());
        assertEquals(Long.valueOf(0), order.getTipAmount());
        assertEquals(Long.valueOf(450), order.getAmount());
        shadowOf(main).receiveResult(started.intent, shadowOf(checkout).getResultCode(), result);
        System.out.println("placed: " + order.getUuid() + " " + order.getTitle() + " " + order.getAmount());
    }
}
