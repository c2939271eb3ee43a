package app.checkout3;

import static app.SignedInApp.io;
import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static app.SignedInApp.waitFor;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.checkout5.CheckoutManager;
import app.model.CartItem;
import app.model.OrderType;
import app.repository.EstimateRepository;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.result.Result;

import com.braronia.app.R;
import com.braronia.app.core.data.serverData.OrderSummary;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braronia.app.core.models.CheckoutSettings;
import com.braronia.app.core.models.OrderV2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J21: Ada checks out her cart for pickup, paying at the store; the stand-in takes the order the checkout built. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutOrderTest {
    private SignedInApp signedIn;

    private CheckoutViewModel2 checkout;

    @After
    public void stop() {
        // the cart outlives the test's application (CouponsKey keeps it): the next test starts with an empty one
        if (checkout != null) checkout.locationSource.getItems().clear();
        if (signedIn != null) signedIn.stop();
    }

    /** Ada at Main Street, the checkout's view model as factory kind 4 makes it, with the menu's checkout settings loaded. */
    private CheckoutViewModel2 startCheckout() throws Exception {
        signedIn = new SignedInApp();
        com.braronia.app.main.MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        Application app = RuntimeEnvironment.getApplication();
        EstimateRepository repository = new EstimateRepository(app);
        // Ada opens the Order menu: the page stores the store's menus with the current one
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuOrders) != null);
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> {
            try {
                return io((s, c) -> repository.fetchCurrentMenu((kotlin.coroutines.Continuation) c)) != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        checkout = new CheckoutViewModel2(app, repository);
        CheckoutViewModel2 checkout = this.checkout;
        Result<CheckoutSettings> settings = io((s, c) -> RefreshCartCoroutineKt.refreshCartCoroutine(checkout, (kotlin.coroutines.Continuation) c));
        CheckoutManager session = checkout.session;
        session.loadSettings(ViewModelKt.getViewModelScope(checkout), io((s, c) -> repository.fetchCurrentMenu((kotlin.coroutines.Continuation) c)),
            false, null, null, settings.value());
        waitFor(() -> session.getAvailableOrderTypes() != null && !session.getAvailableOrderTypes().isEmpty());
        return checkout;
    }

    private static void postOrder(CheckoutViewModel2 checkout) {
        // what CheckoutResultObserver (case 1) does when the shared view model posts the order
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkout), null, 0, new CheckoutLoadCoroutine(checkout, null), 3);
    }

    private List<OrderV2> orders(EstimateRepository repository) throws Exception {
        return repository.getOrderApi().getOrders(1, "-created_at").execute().body().getData();
    }

    @Test
    public void aPickupOrderPaidAtTheStoreReachesTheBackEnd() throws Exception {
        CheckoutViewModel2 checkout = startCheckout();
        CheckoutManager session = checkout.session;
        // a Latte in the cart, as the item page adds it
        CartItem latte = ((Resource<CartItem>) io((s, c) -> checkout.repository.fetchMenuSettings("item-latte", (kotlin.coroutines.Continuation) c))).data;
        latte.quantity = 1;
        io((s, c) -> checkout.locationSource.addItem(latte, latte.getSelectedModifierGroups(), true, (kotlin.coroutines.Continuation) c));
        // step one: pickup, pay at the store
        OrderType pickup = session.getAvailableOrderTypes().get(0);
        session.setOrderType(pickup, false);
        assertEquals("pickup", session.getSelectedOrderType().getUuid());
        session.setCashPaymentForUser(session.user);
        assertEquals("Pay at Location", session.selectedPayment.label);
        postOrder(checkout);
        waitFor(() -> checkout.getEstimate().getValue() != null && checkout.getEstimate().getValue().status != ResourceStatus.LOADING);
        Resource<OrderSummary> placed = checkout.getEstimate().getValue();
        assertEquals(placed.message, ResourceStatus.SUCCESS, placed.status);
        assertEquals(Long.valueOf(450), placed.data.getTotal());

        // the newest of the stand-in's orders
        OrderV2 order = orders(checkout.repository).get(0);
        assertEquals(placed.data.getId(), order.getUuid());
        assertEquals("pickup", order.getOrderType());
        assertEquals("cash", order.getPaymentMethod());
        assertEquals(Long.valueOf(450), order.getAmount());
        assertEquals("Ada Lovelace", order.getCustomerName());
        // the order's lines, as the back end keeps them
        String body = new OkHttpClient().newCall(new okhttp3.Request.Builder()
            .url(signedIn.backend.url() + "/v2/group-merchants/x/orders/" + order.getUuid()).build()).execute().body().string();
        JsonObject kept = JsonParser.parseString(body).getAsJsonObject();
        if (kept.has("data")) kept = kept.getAsJsonObject("data");
        JsonObject line = kept.getAsJsonObject("cart").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Latte", line.get("name").getAsString());
        assertEquals(1, kept.getAsJsonObject("cart").getAsJsonArray("items").size());
        System.out.println("placed: " + order.getTitle() + " " + order.getAmount() + " " + line);
    }

    @Test
    public void anEmptyCartIsNotSent() throws Exception {
        CheckoutViewModel2 checkout = startCheckout();
        String newest = orders(checkout.repository).get(0).getUuid();

        postOrder(checkout);
        waitFor(() -> checkout.getEstimate().getValue() != null);
        Resource<OrderSummary> refused = checkout.getEstimate().getValue();
        assertEquals(ResourceStatus.ERROR, refused.status);
        assertEquals("Cart empty, Please Add item first", refused.message);
        assertNull(refused.data);
        assertEquals(newest, orders(checkout.repository).get(0).getUuid());
    }
}
