package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.main.MainActivity;
import com.braronia.app.splash.SplashActivity;

import java.util.function.BooleanSupplier;

import app.repository.UserRepository;
import backend.StandInBackend;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app as the main screen's page tests start it: the stand-in back end, the launcher's splash (which saves the
 * configuration), Ada signed in, and the app opened again, which takes her straight on to MainActivity.
 */
public final class SignedInApp {
    public StandInBackend backend;
    public ActivityController<SplashActivity> splash;
    public ActivityController<MainActivity> main;
    public final UserRepository repository;

    public SignedInApp() throws Exception {
        this(StandInBackend.DEFAULT_SEED);
    }

    /** The same start with the stand-in seeded from another file (a test's own stores, events or settings). */
    public SignedInApp(String seedFile) throws Exception {
        this(seedFile, true);
    }

    /** The app started as a guest: the launcher's splash, and its "Continue as a guest" on to the main screen. */
    public static SignedInApp guest() throws Exception {
        SignedInApp guest = new SignedInApp(StandInBackend.DEFAULT_SEED, false);
        guest.splash.get().findViewById(R.id.text_sign_in).performClick();
        guest.main = Robolectric.buildActivity(MainActivity.class, shadowOf(guest.splash.get()).getNextStartedActivity()).setup();
        return guest;
    }

    /** A new customer's start: the launcher's splash, its "Create an account", her details, Sign up, on to the main screen. */
    public static SignedInApp signUp(String first, String last, String email, String password) throws Exception {
        SignedInApp app = new SignedInApp(StandInBackend.DEFAULT_SEED, false);
        app.splash.get().findViewById(R.id.button_continue).performClick();
        android.app.Activity login = Robolectric.buildActivity(com.braronia.app.user.login.LoginActivity.class,
            shadowOf(app.splash.get()).getNextStartedActivity()).setup().get();
        int[] fields = {R.id.edtFirstName, R.id.edtLastName, R.id.edtEmail, R.id.edtPassword, R.id.edtRePassword};
        String[] texts = {first, last, email, password, password};
        for (int i = 0; i < fields.length; i++) ((TextView) login.findViewById(fields[i])).setText(texts[i]);
        login.findViewById(R.id.btnSignUp).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        app.main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        return app;
    }

    private SignedInApp(String seedFile, boolean signIn) throws Exception {
        backend = StandInBackend.start(0, seedFile);
        System.setProperty("backend.url", backend.url());
        splash = launch();
        TextView welcome = splash.get().findViewById(R.id.message_text);
        waitFor(() -> welcome.getVisibility() == View.VISIBLE && welcome.getText().length() > 0);
        repository = new UserRepository(RuntimeEnvironment.getApplication());
        if (signIn) BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            repository.signInWithCredentials("ada@example.com", "analytical1", (kotlin.coroutines.Continuation) c));
    }

    private static ActivityController<SplashActivity> launch() {
        return launch(new android.os.Bundle());
    }

    /** The launcher's start, or a tapped push's with its data as [extras]. */
    private static ActivityController<SplashActivity> launch(android.os.Bundle extras) {
        return Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtras(extras)).setup();
    }

    /** Opens a top menu as the customer does: the toolbar's More, then the menu's row in the sheet of menus. */
    public void openTopMenu(int menuId) throws Exception {
        androidx.appcompat.widget.Toolbar toolbar = main.get().findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_more) != null && toolbar.getMenu().findItem(R.id.action_more).isVisible());
        toolbar.getMenu().findItem(R.id.action_more).getActionView().performClick();
        waitFor(() -> menuSheet() != null && menuSheet().getView() != null && menuSheet().menuAdapter.getItemCount() > 0);
        int row = 0;
        while (((com.braronia.app.core.models.AppNavMenu) ((kotlin.Pair<?, ?>) menuSheet().menuAdapter.items.get(row)).getFirst()).getMenuId() != menuId) row++;
        androidx.recyclerview.widget.RecyclerView list = menuSheet().getView().findViewById(R.id.menuSheetList);
        int position = row;
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(() -> menuSheet() == null);
        // the next tap waits, as she does, for the page the row opens (the member code is a sheet, not a page)
        androidx.viewpager2.widget.ViewPager2 pager = main.get().findViewById(R.id.viewPager);
        if (menuId != R.id.navigation_points) {
            waitFor(() -> Integer.valueOf(menuId).equals(main.get().getPageForMenu(pager.getCurrentItem())));
        }
    }

    private app.checkout2.MenuFragment menuSheet() {
        return (app.checkout2.MenuFragment) main.get().getSupportFragmentManager().findFragmentByTag("MenuFragment");
    }

    /** The customer chooses her store: More, Locations, the store's row, "Choose this store"; the page closes. */
    public void chooseStore(String uuid) throws Exception {
        openTopMenu(R.id.appMenuLocations);
        androidx.viewpager2.widget.ViewPager2 pager = main.get().findViewById(R.id.viewPager);
        waitFor(() -> locations() != null && main.get().getPageForMenu(pager.getCurrentItem()) == R.id.appMenuLocations);
        androidx.recyclerview.widget.RecyclerView list = locations().getView().findViewById(R.id.locationsList);
        app.location.ui.LocationAdapter stores = (app.location.ui.LocationAdapter) list.getAdapter();
        waitFor(() -> list.getChildCount() > 0 && list.getChildCount() == stores.getCurrentList().size());
        int row = 0;
        while (!uuid.equals(stores.getCurrentList().get(row).getUuid())) row++;
        list.getChildAt(row).performClick();
        View save = locations().getView().findViewById(R.id.locationsSave);
        waitFor(save::isEnabled);
        save.performClick();
        waitFor(() -> main.get().getPageForMenu(pager.getCurrentItem()) != R.id.appMenuLocations);
    }

    private androidx.fragment.app.Fragment locations() {
        for (androidx.fragment.app.Fragment page : main.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof app.location.ui.LocationsFragment && page.getView() != null) return page;
        }
        return null;
    }

    /** Opens the app again: the splash takes the signed-in customer straight on to the main screen. */
    public MainActivity reopen() throws Exception {
        return reopen(new android.os.Bundle());
    }

    /** Opens the app again from a tapped push carrying [extras]: the splash hands them on to the main screen. */
    public MainActivity reopen(android.os.Bundle extras) throws Exception {
        if (main != null) main.pause().stop().destroy();
        splash.pause().stop().destroy();
        splash = launch(extras);
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        return main.get();
    }

    /**
     * The customer's way to the checkout with a Latte: the store chosen (More, Locations), the Order menu's Coffee, the
     * Latte's page and its Add, the toolbar's cart and its Checkout; the checkout the main screen starts (request 11) is
     * built. What earlier tests left in the one checkout per app is cleared first.
     */
    public com.braronia.app.checkout.CheckoutActivity checkoutWithLatte(String store) throws Exception {
        return checkoutWithFirstItemOf(store, 0);
    }

    /** The same way to the checkout with the first item of the Order menu's [category] (Harbor's one: Clam Chowder). */
    public com.braronia.app.checkout.CheckoutActivity checkoutWithFirstItemOf(String store, int category) throws Exception {
        return checkoutWith(store, category, 0, -1);
    }

    /** The same, with [category]'s [item]th item, its first modifier group's [choice]th row ticked (-1: none; Coffee 0: Flat White 2, Oat 2). */
    public com.braronia.app.checkout.CheckoutActivity checkoutWith(String store, int category, int item, int choice) throws Exception {
        MainActivity activity = tapCheckoutWith(store, category, item, choice);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        checkoutStart = shadowOf(activity).getNextStartedActivityForResult();
        com.braronia.app.checkout.CheckoutActivity checkout =
            Robolectric.buildActivity(com.braronia.app.checkout.CheckoutActivity.class, checkoutStart.intent).setup().get();
        waitFor(() -> fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class) != null);
        return checkout;
    }

    /** The same way up to the cart's Checkout, with the first item of the Order menu's [category] (0 Coffee, 1 Bakery). */
    public MainActivity tapCheckoutWithFirstItemOf(String store, int category) throws Exception {
        return tapCheckoutWith(store, category, 0, -1);
    }

    private MainActivity tapCheckoutWith(String store, int category, int item, int choice) throws Exception {
        app.checkout5.CheckoutManager session = app.checkout5.CheckoutManager.Companion.getInstance(RuntimeEnvironment.getApplication());
        session.cart.getItems().clear();
        session.clearAll();
        MainActivity activity = main == null ? reopen() : main.get();
        chooseStore(store);
        com.google.android.material.bottomnavigation.BottomNavigationView nav = activity.findViewById(R.id.bottomNavView);
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuOrders) != null && toolbar.getMenu().findItem(R.id.cart) != null);
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> page(app.home2.HomeFragment.class) != null);
        androidx.recyclerview.widget.RecyclerView categories = page(app.home2.HomeFragment.class).findViewById(R.id.recyclerCategories);
        waitFor(() -> categories.getChildCount() == (store.equals("loc-harbor") ? 1 : 2));
        categories.getChildAt(category).performClick();
        android.view.ViewGroup items = page(app.home2.HomeFragment.class).findViewById(R.id.itemsContainer);
        waitFor(() -> items.getChildCount() > 0);
        items.getChildAt(item).performClick();
        waitFor(() -> page(app.location.task.ModifierGroupFragment.class) != null);
        if (choice >= 0) {
            android.view.ViewGroup groups = page(app.location.task.ModifierGroupFragment.class).findViewById(R.id.recyclerModifierGroup);
            waitFor(() -> groups.getChildCount() > 0);
            ((android.view.ViewGroup) groups.getChildAt(0)).getChildAt(choice).performClick();
        }
        tapAdd(activity, page(app.location.task.ModifierGroupFragment.class));
        nav.setSelectedItemId(R.id.appMenuOrders);
        waitFor(() -> toolbar.getMenu().findItem(R.id.cart).getActionView() != null);
        toolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        waitFor(() -> page(app.cart.EditProfileFragment.class) != null);
        View cart = page(app.cart.EditProfileFragment.class);
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) cart.findViewById(R.id.recyclerCartItem)).getChildCount() == 1);
        while (shadowOf(activity).getNextStartedActivityForResult() != null) { } // what the main screen started before
        tapCartCheckout(activity, cart);
        return activity;
    }

    /** The item page's Add: the item goes into the cart and the page closes, back on the menu. */
    public static void tapAdd(MainActivity activity, View itemPage) throws Exception {
        androidx.viewpager2.widget.ViewPager2 pages = activity.findViewById(R.id.viewPager);
        int itemPosition = pages.getCurrentItem();
        itemPage.findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> pages.getCurrentItem() != itemPosition);
    }

    /**
     * The cart's Checkout: the store's status comes first, behind a progress; after its hours (New York time) Main
     * Street takes orders for later, and she goes on by the closed store's dialog's "Order".
     */
    public static void tapCartCheckout(MainActivity activity, View cart) throws Exception {
        cart.findViewById(R.id.buttonCartAction).performClick();
        waitFor(() -> activity.getProgressDialog() == null || !activity.getProgressDialog().isShowing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
            android.widget.Button order = ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
            if (order != null && "Order".contentEquals(order.getText())) order.performClick();
        }
    }

    /** The checkout's start as the main screen made it (request 11), for handing its result back. */
    public org.robolectric.shadows.ShadowActivity.IntentForResult checkoutStart;

    /** Step one: the customer taps the order type's row named [name]; the checkout takes it. */
    public static void chooseOrderType(androidx.fragment.app.FragmentActivity checkout, String name) throws Exception {
        View step = fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView();
        androidx.recyclerview.widget.RecyclerView types = step.findViewById(R.id.orderTypeList);
        com.braronia.app.checkout.step_one.StepOneFragment step1 = fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class);
        // the step has loaded: its rows, and its address row's state (each of the step's loads has read the customer's
        // addresses; one still running would show the row as it was before her tap)
        kotlinx.coroutines.Job loads = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(step1.viewModel).getCoroutineContext());
        waitFor(() -> row(types, name) != null && step1.viewModel.getPhoneState().getValue() != null
            && !kotlin.sequences.SequencesKt.any(loads.getChildren()));
        row(types, name).performClick();
        // the rows shown again with it selected, and the step's order-type check passed
        waitFor(() -> step1.orderTypeAdapter.items.stream().anyMatch(type -> ((app.model.OrderType) type).getName().equals(name) && ((app.model.OrderType) type).selected)
            && step1.viewModel.errorMessage.getValue() != null && step1.viewModel.errorMessage.getValue().content instanceof app.validation.CardPayment);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    private static View row(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).startsWith(text + " | ")) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Step one's payment row, then the pay-method step's method labelled [method]: "Pay at Location" closes the step;
     * "Credit Card" goes on to her saved cards, where she picks her Visa; another method's next step is the test's.
     */
    public static void choosePayment(androidx.fragment.app.FragmentActivity checkout, String method) throws Exception {
        openPayMethod(checkout, method);
        if (method.equals("Credit Card")) {
            waitFor(() -> fragment(checkout, com.braronia.app.checkout.cardInfo.CheckoutCardsFragment.class) != null);
            androidx.recyclerview.widget.RecyclerView cards =
                fragment(checkout, com.braronia.app.checkout.cardInfo.CheckoutCardsFragment.class).getView().findViewById(R.id.cardRecycler);
            waitFor(() -> cards.getChildCount() == 2);
            cards.getChildAt(0).findViewById(R.id.card_container).performClick();
            waitFor(() -> fragment(checkout, com.braronia.app.checkout.cardInfo.CheckoutCardsFragment.class) == null);
        }
        if (method.equals("Pay at Location") || method.equals("Credit Card")) {
            waitFor(() -> fragment(checkout, com.braronia.app.pay_methods.PayMethodFragment.class) == null);
        }
    }

    /** Step one's payment row, then the pay-method step's row labelled [method]. */
    public static void openPayMethod(androidx.fragment.app.FragmentActivity checkout, String method) throws Exception {
        tap(fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView(), "Payment method");
        waitFor(() -> fragment(checkout, com.braronia.app.pay_methods.PayMethodFragment.class) != null);
        androidx.recyclerview.widget.RecyclerView methods =
            fragment(checkout, com.braronia.app.pay_methods.PayMethodFragment.class).getView().findViewById(R.id.payMethodsRecycler);
        waitFor(() -> row(methods, method) != null);
        row(methods, method).performClick();
    }

    /** Types a card into a card form. */
    public static void typeCard(com.braintreepayments.cardform.view.CardForm form, String number, String expiry, String cvv, String postalCode) {
        form.getCardEditText().setText(number);
        form.getExpirationDateEditText().setText(expiry);
        form.getCvvEditText().setText(cvv);
        form.getPostalCodeEditText().setText(postalCode);
    }

    /** The shown dialog with this text, of [activity] or of one of its fragments. */
    public static androidx.fragment.app.DialogFragment shownDialog(androidx.fragment.app.FragmentActivity activity, String text) {
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            java.util.List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>(host.getChildFragmentManager().getFragments());
            all.add(host);
            for (androidx.fragment.app.Fragment f : all) {
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                        && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()
                        && texts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView()).contains(text)) {
                    return (androidx.fragment.app.DialogFragment) f;
                }
            }
        }
        return null;
    }

    /** Step one's submit (its checks pass), on to the summary step. */
    public static View submitToSummary(androidx.fragment.app.FragmentActivity checkout) throws Exception {
        tap(fragment(checkout, com.braronia.app.checkout.step_one.StepOneFragment.class).getView(), "Checkout");
        waitFor(() -> fragment(checkout, com.braronia.app.checkout.summary.SummaryFragment.class) != null);
        return fragment(checkout, com.braronia.app.checkout.summary.SummaryFragment.class).getView();
    }

    private View page(Class<? extends androidx.fragment.app.Fragment> type) {
        androidx.fragment.app.Fragment found = fragment(main.get(), type);
        return found == null ? null : found.getView();
    }

    /** The shown fragment of [type] in [activity], or in one of its fragments. */
    public static <F extends androidx.fragment.app.Fragment> F fragment(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(host) && host.getView() != null) return type.cast(host);
            for (androidx.fragment.app.Fragment child : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return type.cast(child);
            }
        }
        return null;
    }

    public void stop() {
        // the one checkout per process outlives the test's application: the next test starts with an empty one
        try {
            BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (s, c) ->
                app.checkout5.CheckoutManager.Companion.getInstance(RuntimeEnvironment.getApplication()).reset((kotlin.coroutines.Continuation) c));
            // and its listeners, the view models of the stopped application's screens
            app.checkout5.CheckoutManager.Companion.getInstance(RuntimeEnvironment.getApplication()).getListeners().clear();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (main != null) main.pause().stop().destroy();
        if (splash != null) splash.pause().stop().destroy();
        System.clearProperty("backend.url");
        backend.stop();
        app.settings.SettingsManager.instance = null;
        if (SooDatabase.instance != null) {
            SooDatabase.instance.close();
            SooDatabase.instance = null;
        }
    }

    /** The customer taps what shows [label] in [root] (once it shows): the row around the text that takes the tap. */
    public static void tap(View root, String label) throws Exception {
        waitFor(() -> shown(root, label) != null);
        View row = shown(root, label);
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
    }

    /** The text showing [label] in [root] (it and all around it visible), or null. */
    public static View shown(View root, String label) {
        if (root instanceof TextView && root.isShown() && label.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of a view and of all views inside it, in order, each followed by " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Her token as the app sends it with her requests (her own orders, for one). */
    public String bearer() throws Exception {
        return "Bearer " + io((s, c) -> repository.getApiToken((kotlin.coroutines.Continuation) c));
    }

    /** Runs a suspend call of the app's repositories on the IO dispatcher, as they run in the app. */
    @SuppressWarnings("unchecked")
    public static <T> T io(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws Exception {
        return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) block);
    }

    /** Lets the main thread run (the pages' refreshers delay) while the back end answers, until [done] holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
