/*
 * Handles the main screen's observer callbacks. The kind fixed at construction picks the branch of
 * invoke that runs, and each branch casts the incoming value to the type its source emits. Most
 * branches either open a destination through activity.showFragment or rebuild the options menu.
 * Kind 10 turns a Resource of MessageState into a progress indicator, a dialog or a checkout
 * coroutine. The default branch swaps the selected CheckoutOption in the main view model and
 * resets the pager and back stack. All mutable state lives in the activity and its view models,
 * and every branch returns Unit.
 */
package app.checkout2;


import app.resource.Resource;
import app.base.BaseActivity;
// import app.base.PrefetchItem; (left out: a suspend function, not the block kind 2 launches)
import app.base.ShopViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braronia.app.R;
import com.braronia.app.core.models.AppNavMenu;
import com.braronia.app.main.MainActivity;

import app.model.CheckoutOption;
import app.event.Event;
import app.model.EventBooking;
import app.checkout5.AcceptOrderWhenClosed;
import app.checkout5.Close;
import app.checkout5.MessageState;
import app.checkout5.NoCheckout;
import app.checkout5.Open;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Observers registered by MainActivity; kind selects which one runs.
public final class MainActivityObserver implements Function1 {

    /**
     * Set once by the constructor. Kinds 0 to 10 each have a branch, and every other value reaches
     * the default CheckoutOption branch, so the value's type must match the kind or its cast
     * throws ClassCastException.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Function1 must return an Object, so every branch hands back this single Unit instance.
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // The emitted value is a kotlin.Pair whose first element is the booking; the
                // second element is not read. A null booking leaves the screen unchanged.
                kotlin.Pair wrapper = (kotlin.Pair) value;
                EventBooking event = (EventBooking) wrapper.getFirst();
                if (event != null) {
                    activity.showFragment(R.id.a_item);
                }
                return unit;
            }
            case 1: {
                Boolean isVisible = (Boolean) value;
                l5.c_2.a.c("show Locations: isPromptLocations " + isVisible);
                // The locations screen opens only when the prompt flag is true and the c_item tab
                // is currently selected; in any other case the flag is just logged.
                if (isVisible && activity.getMainViewModel().selectedIndex == R.id.c_item)
                    activity.showFragment(R.id.aa_item);
                return unit;
            }
            case 2: {
                Event selectedEvent = (Event) value;
                // A null selection is ignored; any non-null Event opens the menu fragment.
                if (selectedEvent != null) {
                    ShopViewModel viewModel = activity.getViewModel();
                    // coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PrefetchItem(viewModel, selectedEvent, null), 3); (PrefetchItem left out)
                    activity.showFragment(R.id.menu_fragment);
                }
                return unit;
            }
            case 3: {
                AppNavMenu navMenu = (AppNavMenu) value;
                // No null check is made here, so the emitted AppNavMenu must be non-null.
                activity.handleMenuSelection(navMenu.getMenuId());
                return unit;
            }
            // Kinds 4 to 7 ignore the value and open a fixed destination.
            case 4:
                activity.showFragment(R.id.c_item);
                return unit;
            case 5:
                activity.showFragment(2131362400);
                return unit;
            case 6:
                l5.c_2.a.c("tickets observe called");
                activity.showFragment(R.id.ticket_fragment);
                return unit;
            case 7:
                activity.showFragment(2131362396);
                return unit;
            case 8: {
                Integer count = (Integer) value;
                // When the bottom bar contains a_item7, the count is shown as its badge number
                // while AppUtils.isPositive(count) holds, and the badge is removed otherwise.
                // Without that item there is no badge to update, so the options menu is rebuilt
                // instead.
                if (activity.hasBottomMenuItem(R.id.a_item7)) {
                    if (AppUtils.isPositive(count)) {
                        BottomNavigationView bottomNavigationView = (BottomNavigationView) activity.getBinding().secondaryView;
                        BadgeDrawable badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.a_item7);
                        badgeDrawable.setNumber(count);
                    }
                    else {
                        BottomNavigationView bottomNavigationView = (BottomNavigationView) activity.getBinding().secondaryView;
                        bottomNavigationView.removeBadge(R.id.a_item7);
                    }
                }
                else {
                    activity.invalidateOptionsMenu();
                }
                return unit;
            }
            case 9:
                // Kind 9 ignores the value and only forces the options menu to be rebuilt.
                activity.invalidateOptionsMenu();
                return unit;
            case 10: {
                Resource<MessageState> resource = (Resource<MessageState>) value;
                // 0 = success, 1 = error, 2 = loading
                int ordinal = resource.status.ordinal();
                // Ordinal 0 is handled by the else-if further down. Ordinal 1 reaches the inner
                // else, ordinal 2 shows progress, and any other ordinal does nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            activity.showProgress();
                        }
                    }
                    else {
                        // On error, progress is always hidden. The bottom sheet appears only while
                        // a cart tab is selected, and it falls back to data_not_found when the
                        // resource carries no message.
                        activity.hideProgress();
                        if (MainActivity.isCartMenu(activity.getMainViewModel().selectedIndex)) {
                            String title = activity.getString(R.string.vendor_settings);
                            String message = resource.message;
                            if (message == null) {
                                message = activity.getString(R.string.data_not_found);
                            }
                            BaseActivity.showBottomSheetOnce(activity, title, message, null,
                                    activity.getString(android.R.string.ok), null,
                                    null, null, 112);
                        }
                    }
                }
                else if (MainActivity.isCartMenu(activity.getMainViewModel().selectedIndex)) {
                    // On success, nothing happens unless a cart tab is selected. Null data is also
                    // skipped, and in that case progress is not hidden either.
                    MessageState messageState = resource.data;
                    if (messageState != null) {
                        boolean isOpen = messageState instanceof Open;

                        // Every state other than Open hides progress here, including MessageState
                        // subtypes that show no dialog below. Open leaves progress visible while
                        // the checkout job starts.
                        if (!isOpen) {
                            activity.hideProgress();
                        }

                        if (isOpen) {
                            // CheckoutPipeline is launched in the main view model's
                            // viewModelScope, so it is cancelled together with that view model.
                            MainViewModel viewModel = activity.getMainViewModel();
                            // CheckoutOpenJob (in no file): the cart's checks, as the closed store's "Order" runs them (MainClickListener kind 1)
                            coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new CheckoutPipeline(viewModel, null), 3);
                        }
                        else {
                            String msg = messageState.msg;
                            // A closed store that still accepts orders shows an Order/Cancel
                            // dialog wired to MainClickListener kind 1. When AppUtils.isNonEmpty
                            // rejects the server text, when_close_allow_order is used instead.
                            if (messageState instanceof AcceptOrderWhenClosed) {
                                String message = msg;
                                if (!AppUtils.isNonEmpty(message))
                                    message = activity.getString(R.string.when_close_allow_order);
                                BaseActivity.showMainDialog(activity, message,
                                        activity.getString(R.string.order), activity.getString(android.R.string.cancel),
                                        new MainClickListener(activity, 1), 96);
                            }
                            else if ((messageState instanceof NoCheckout) || (messageState instanceof Close)) {
                                // NoCheckout and Close show an informational dialog with no action
                                // buttons or listener. It falls back to when_close when the server
                                // text is rejected.
                                String message = msg;
                                if (!AppUtils.isNonEmpty(message))
                                    message = activity.getString(R.string.when_close);
                                BaseActivity.showMainDialog(activity, message,
                                        null, null,
                                        null, 126);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // The emitted CheckoutOption may be null.
                CheckoutOption menu = (CheckoutOption) value;
                // Intrinsics.areEqual is null-safe. Re-emitting the already selected option only
                // produces the log line below.
                boolean sameMenu = Intrinsics.areEqual(menu, activity.getMainViewModel().selection);
                l5.a logger = l5.c_2.a;
                logger.c("LiveMenu uuid " + (menu != null ? menu.getUuid() : null) +
                        " title " + (menu != null ? menu.getTitle() : null) +
                        " sameMenu " + sameMenu);

                if ((menu != null) && !sameMenu) {
                    // The new option is stored before anything else, so showMainFragment and the
                    // adapter refresh below already see it.
                    activity.getMainViewModel().selection = menu;
                    MainViewModel viewModel = activity.getMainViewModel();
                    // coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LegalPages(viewModel, null), 3); (LegalPages is in no file)
                    if (!activity.backStack.isEmpty()) {
                        Integer[] specialMenus = { 2131362393, 2131362389, R.id.a_item8 };
                        int currentMenu = activity.backStack.lastElement();
                        if (ArraysKt.contains(specialMenus, activity.getPageForMenu(currentMenu))) {
                            logger.c("showMainFragment liveMenu " + menu.getTitle());
                            activity.showMainFragment();
                        }
                    }
                    Adapter adapter = activity.pagerAdapter;
                    // pagerAdapter behaves as a lateinit property: if it is unset, the helper
                    // throws UninitializedPropertyAccessException, and the throw null after it
                    // never runs.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    // All pager pages are rebuilt for the newly selected option.
                    adapter.notifyDataSetChanged();
                    // Finally the same three pages are removed wherever they sit in the stack, so
                    // going back cannot reach a page built for the old option.
                    if (activity.isInStack(2131362393))
                        activity.removeFromStack(2131362393);
                    if (activity.isInStack(2131362389))
                        activity.removeFromStack(2131362389);
                    if (activity.isInStack(R.id.a_item8))
                        activity.removeFromStack(R.id.a_item8);
                }
                return unit;
            }
        }
    }
}
