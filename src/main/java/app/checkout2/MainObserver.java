/*
 * Adapts a MainActivity into the one Function1 callback its observed values are delivered to; the
 * integer kind fixed at construction decides which value type arrives and how invoke handles it.
 * Each branch casts the argument to its expected type, checks the activity reference, and then
 * mostly turns the value into navigation through showFragment, activity launches for a result, or
 * bottom-sheet and dialog prompts. Kind 0 is the heavy path: it rebuilds the view pager adapter's
 * mapping, picks the page to show, and rebuilds the bottom navigation menu from the view model's
 * settings. Every branch that finishes returns Unit, so nothing flows back to the caller.
 */
package app.checkout2;

import app.animation.FlyToCartAnimation;
// import app.base.AccountActionsViewModel;
import app.base.ApplyFilterCoroutine;
import app.base.BaseActivity;
// import app.base.PrefetchKeyedTwo;
import app.base.TourStep;
import app.binding.VariantBinding;
// import app.collections.CollectionHelper;
import coroutines.CoroutineUtils;
import app.effects.AnimationEndListener;
import app.event.Event;
import logging.AppLogger;
import app.model.CartItem;
import app.model.Promotion;
import app.repository.NavigationLambda;
import app.rewards.RewardsFragment;
import app.state.DialogEvent;
import app.state.ItemRemovePrompt;
import app.state.MessagePrompt;
import app.state.ShowPromptEvent;
import e2.LogFormatter;
import app.util2.AppUtils;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.InfoActivity;
import com.braronia.app.core.models.AppNavMenu;
import com.braronia.app.core.models.Category;
import com.braronia.app.core.models.Item;
import com.braronia.app.core.models.UIMainSettings;
import com.braronia.app.core.models.User;
import com.braronia.app.main.MainActivity;
import com.braronia.app.user.delete.DeleteAccountActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer callbacks of MainActivity; {@code kind} selects which observed value is handled.
 */
public final class MainObserver implements Function1 {
    /**
     * Activity shared by all kinds; its binding, view models and navigation methods are what every
     * branch acts on.
     */
    public final MainActivity activity;
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 have their own case, and any other value
     * falls to the Promotion branch. A kind paired with the wrong value type makes the cast at the
     * top of its branch throw ClassCastException.
     */
    public final int kind;

    /**
     * One class serves many observers; each instance is built with the activity and the kind that
     * matches the type of value it will receive.
     */
    public MainObserver(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * Runs once per emitted value. The casts below assume the caller paired this instance's kind
     * with the right value type.
     */
    @Override
    public final Object invoke(Object it) {
        boolean booleanValue;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        // i serves two uses: it counts insertion order for the first four bottom menu items in
        // kind 0, and it holds the cart badge count in kind 20. Both uses need it to start at
        // zero.
        int i = 0;
        // Null fallback for the sheet title when an ItemRemovePrompt carries no item.
        String str = null;
        switch (this.kind) {
            case 0:
                UIMainSettings uIMainSettings = (UIMainSettings) it;
                int i2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppLogger.logger.log("MenuStatus from main observer");
                Intrinsics.checkNotNull(uIMainSettings);
                // A positive selectedIndex is kept as the menu id to restore. Zero or negative
                // means none is recorded, so the id is recovered instead from the pager's current
                // page through the adapter's findKeyByValue.
                int i3 = mainActivity.getMainViewModel().selectedIndex;
                Integer numI = i3;
                if (i3 <= 0) {
                    numI = null;
                }
                if (numI == null) {
                    MenuAdapter menuAdapter = mainActivity.pagerAdapter;
                    if (menuAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    VariantBinding variantBinding = mainActivity.binding;
                    if (variantBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    numI = menuAdapter.findKeyByValue(((ViewPager2) variantBinding.pagerView).getCurrentItem());
                }
                VariantBinding variantBinding2 = mainActivity.binding;
                if (variantBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppLogger.logger.log("viewPager pos on initPager = " + ((ViewPager2) variantBinding2.pagerView).getCurrentItem() + " oldMenuId " + numI);
                MenuAdapter menuAdapter2 = mainActivity.pagerAdapter;
                if (menuAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                HashMap<Integer, Integer> menuToPositionMap = uIMainSettings.getMenuToPositionMap();
                Intrinsics.checkNotNullParameter(menuToPositionMap, "fragmentsMap");
                // The new menu-id-to-position map replaces the adapter's mapping before
                // notifyDataSetChanged. Pages are therefore rebound to the new layout before
                // showFragment below selects one.
                menuAdapter2.itemCounts = menuToPositionMap;
                menuAdapter2.notifyDataSetChanged();
                if (!uIMainSettings.getBottomMenus().isEmpty()) {
                    // Keeps the previous menu id when it still appears in the new map; otherwise
                    // it takes the bottom menu with the smallest sortOrder. Example: the previous
                    // id is absent and the menus have sortOrders 3, 1 and 2, so the menu with
                    // sortOrder 1 is shown.
                    int iIntValue = (numI == null || !uIMainSettings.getMenuToPositionMap().containsKey(numI)) ? ((AppNavMenu) kotlin.collections.CollectionsKt.sortedWith(uIMainSettings.getBottomMenus(), java.util.Comparator.comparingInt(AppNavMenu::getSortOrder)).get(0)).getMenuId() : numI.intValue();
                    mainActivity.showFragment(iIntValue);
                    AppLogger.logger.log("viewPager oldMenuId " + numI + " initialMenuId " + iIntValue);
                }
                VariantBinding variantBinding3 = mainActivity.binding;
                if (variantBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Menu menu = ((BottomNavigationView) variantBinding3.secondaryView).getMenu();
                Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                VariantBinding variantBinding4 = mainActivity.binding;
                if (variantBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Read before the menu is cleared, so the same tab can be reselected after a
                // rebuild.
                int selectedItemId = ((BottomNavigationView) variantBinding4.secondaryView).getSelectedItemId();
                // The bar is built from the view model's current subtitleLive value, not from the
                // value passed in. It is copied into a fresh list so the comparison below works on
                // a snapshot, and a missing value yields an empty list.
                UIMainSettings uIMainSettings2 = (UIMainSettings) mainActivity.getMainViewModel().subtitleLive.getValue();
                ArrayList bottomMenus;
                ArrayList arrayList;
                if (uIMainSettings2 != null && (bottomMenus = uIMainSettings2.getBottomMenus()) != null) {
                    arrayList = new ArrayList(bottomMenus);
                } else {
                    arrayList = new ArrayList();
                }
                VariantBinding variantBinding5 = mainActivity.binding;
                if (variantBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Menu menu2 = ((BottomNavigationView) variantBinding5.secondaryView).getMenu();
                Intrinsics.checkNotNullExpressionValue(menu2, "getMenu(...)");
                // The rebuild is skipped only when the menu already has items and the stored
                // itemList equals the new list element by element. On the first run the menu is
                // empty, so it is always built.
                if (menu2.size() != 0 && Intrinsics.areEqual(mainActivity.getMainViewModel().itemList, arrayList)) {
                    AppLogger.logger.log("same bottomMenus");
                    mainActivity.updateBottomBarVisibility(mainActivity.getMainViewModel().selectedIndex);
                } else {
                    // The new list is stored before rebuilding, so the next emission can detect an
                    // unchanged menu and skip the work.
                    mainActivity.getMainViewModel().itemList = arrayList;
                    menu.clear();
                    if (arrayList.isEmpty()) {
                        VariantBinding variantBinding6 = mainActivity.binding;
                        if (variantBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        BottomNavigationView bottomNavigationView = (BottomNavigationView) variantBinding6.secondaryView;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "bottomNavView");
                        // 8 is View.GONE, so with no menus the bar is removed from the layout
                        // entirely rather than left as empty space.
                        bottomNavigationView.setVisibility(8);
                    } else {
                        mainActivity.updateBottomBarVisibility(mainActivity.getMainViewModel().selectedIndex);
                        // Example: seven menus give four items at orders 0 to 3 plus the more item
                        // at order 4, five entries in all. Exactly five menus are all added
                        // directly by the else branch.
                        if (arrayList.size() > 5) {
                            // Only the first four menus fit; the rest go behind a "more" item
                            List listSubList = arrayList.subList(0, 4);
                            Intrinsics.checkNotNullExpressionValue(listSubList, "subList(...)");
                            Iterator it2 = listSubList.iterator();
                            while (it2.hasNext()) {
                                AppNavMenu appNavMenu = (AppNavMenu) it2.next();
                                AppLogger.logger.log(appNavMenu.getName() + " menuId " + appNavMenu.getMenuId() + " iconId " + appNavMenu.getIconId() + " sortOrder " + appNavMenu.getSortOrder());
                                // Position comes from the running counter i rather than from
                                // sortOrder, so these four keep the list's order.
                                menu.add(0, appNavMenu.getMenuId(), i, appNavMenu.getName()).setIcon(appNavMenu.getIconId());
                                i++;
                            }
                            menu.add(0, R.id.more, 4, mainActivity.getString(R.string.more)).setIcon(R.drawable.baseline_more_horiz_24);
                        } else {
                            Iterator it3 = arrayList.iterator();
                            while (it3.hasNext()) {
                                AppNavMenu appNavMenu2 = (AppNavMenu) it3.next();
                                // Here each item's own sortOrder sets its position in the bar.
                                menu.add(0, appNavMenu2.getMenuId(), appNavMenu2.getSortOrder(), appNavMenu2.getName()).setIcon(appNavMenu2.getIconId());
                            }
                        }
                        // Reselects the tab that was active before the rebuild. If that id no
                        // longer exists in the new menu, the first item takes its place.
                        MenuItem itemFindItem = menu.findItem(selectedItemId);
                        if (itemFindItem == null) {
                            itemFindItem = menu.getItem(0);
                        }
                        // The more item is never passed to setSelectedMenuItem, so it is not
                        // treated as a page.
                        if (itemFindItem.getItemId() != R.id.more) {
                            mainActivity.setSelectedMenuItem(itemFindItem.getItemId());
                        }
                    }
                }
                // Runs whether or not the bar was rebuilt, so the activity recreates its options
                // menu on every settings emission.
                mainActivity.invalidateOptionsMenu();
                return unit;
            case 1:
                CartItem cartItem = (CartItem) it;
                int i4 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(cartItem, "it");
                // Forwards the emitted cart item to the activity's view model for removal.
                mainActivity.getViewModel().removeItem(cartItem);
                return unit;
            case 2:
                DialogEvent dialogEvent = (DialogEvent) it;
                int i5 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogEvent, "it");
                // The progress indicator is hidden first, for every prompt type, before deciding
                // what to show.
                mainActivity.hideProgress();
                if (dialogEvent instanceof ShowPromptEvent) {
                    // With showDialog set, a RewardsFragment dialog is shown with the activity as
                    // its callbacks. Otherwise an activity is started for a result.
                    if (((ShowPromptEvent) dialogEvent).showDialog) {
                        RewardsFragment rewardsFragment = new RewardsFragment();
                        rewardsFragment.isActive = true;
                        rewardsFragment.callbacks = mainActivity;
                        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        rewardsFragment.show(supportFragmentManager);
                    } else {
                        Intent intent;
                        // CheckoutActivity is chosen only when CheckoutActivity.Companion.kind is
                        // 27, and any other value opens InfoActivity. Both are started with
                        // request code 11, so their result returns to the activity's
                        // onActivityResult under that code.
                        switch (CheckoutActivity.Companion.kind) {
                            case 27:
                                intent = new Intent(mainActivity, (Class<?>) CheckoutActivity.class);
                                break;
                            default:
                                intent = new Intent(mainActivity, (Class<?>) InfoActivity.class);
                                break;
                        }
                        mainActivity.startActivityForResult(intent, 11);
                    }
                } else if (dialogEvent instanceof ItemRemovePrompt) {
                    ItemRemovePrompt itemRemovePrompt = (ItemRemovePrompt) dialogEvent;
                    // A removal prompt with an empty message shows nothing. Otherwise the sheet is
                    // titled with the item's name, or null when there is no item, and labelled
                    // Remove and OK. A NavigationLambda built from the event and the activity is
                    // passed along as the sheet's action.
                    if (AppUtils.isNonEmpty(itemRemovePrompt.message)) {
                        Item item = itemRemovePrompt.item;
                        String name = item != null ? item.getName() : str;
                        BaseActivity.showBottomSheetOnce(mainActivity, name, itemRemovePrompt.message, mainActivity.getString(R.string.remove), null, mainActivity.getString(R.string.ok), new NavigationLambda(4, dialogEvent, mainActivity), null, 72);
                    }
                } else {
                    // Only the three handled subtypes are accepted; any other DialogEvent throws
                    // NoWhenBranchMatchedException.
                    if (!(dialogEvent instanceof MessagePrompt)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    MessagePrompt messagePrompt = (MessagePrompt) dialogEvent;
                    if (AppUtils.isNonEmpty(messagePrompt.message)) {
                        BaseActivity.Companion.showBottomSheetOnce(mainActivity, messagePrompt.message, null, null, null, null, null, null);
                    }
                }
                return unit;
            case 3:
                String str2 = (String) it;
                int i6 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                if (str2.length() == 0) {
                    // mainActivity.getViewModel().eventLive.i(new Event(""));
                }
                return unit;
            case 4:
                boolean booleanValue2 = ((Boolean) it).booleanValue();
                int i7 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue2) {
                    // BaseActivity.showBottomSheetOnce(mainActivity, mainActivity.getString(R.string.manage), mainActivity.getString(R.string.request_removal_action), mainActivity.getString(R.string.process), null, mainActivity.getString(R.string.ok), new EditProfileFragment(mainActivity, 3), null, 72);
                }
                return unit;
            case 5:
                Category category = (Category) it;
                int i8 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Kinds 5 to 8 navigate only for non-null values; a null emission leaves the
                // current screen as it is.
                if (category != null) {
                    mainActivity.showFragment(R.id.magicFragment);
                }
                return unit;
            case 6:
                CartItem cartItem2 = (CartItem) it;
                int i9 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (cartItem2 != null) {
                    mainActivity.showFragment(R.id.shareableFragment);
                }
                return unit;
            case 7:
                String str3 = (String) it;
                int i10 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only nullness matters here; the string's content is not read.
                if (str3 != null) {
                    // AccountActionsViewModel viewModel = mainActivity.getViewModel();
                    // CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PrefetchKeyedTwo(viewModel, str3, null), 3);
                    mainActivity.showFragment(R.id.reverseOtpEmailFragment);
                }
                return unit;
            case 8:
                String str4 = (String) it;
                int i11 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (str4 != null) {
                    mainActivity.showFragment(R.id.reservationsFragment);
                }
                return unit;
            case 9:
                boolean booleanValue3 = ((Boolean) it).booleanValue();
                int i12 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue3) {
                    mainActivity.showFragment(R.id.replaceTokenFragment);
                }
                return unit;
            case 10:
                boolean booleanValue4 = ((Boolean) it).booleanValue();
                int i13 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue4) {
                    // simpleToolbar is set to true only on this path, and nothing in this class
                    // sets it back.
                    mainActivity.simpleToolbar = true;
                    mainActivity.showFragment(R.id.welcomeFragment);
                }
                return unit;
            case 11:
                boolean booleanValue5 = ((Boolean) it).booleanValue();
                int i14 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppLogger.logger.log("manageAccount called");
                if (booleanValue5) {
                    mainActivity.showFragment(R.id.manageAccountFragment);
                }
                return unit;
            case 12:
                boolean booleanValue6 = ((Boolean) it).booleanValue();
                int i15 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue6) {
                    mainActivity.showFragment(2131362387);
                }
                return unit;
            case 13:
                boolean booleanValue7 = ((Boolean) it).booleanValue();
                int i16 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Back navigation happens only when the flag is true and the currently selected
                // menu id is not a bottom bar item, so this event never pops a bottom tab.
                boolean zHasBottomMenuItem = mainActivity.hasBottomMenuItem(mainActivity.getMainViewModel().selectedIndex);
                AppLogger.logger.log("isMainBottomNav " + zHasBottomMenuItem + " currentMenuId " + mainActivity.getMainViewModel().selectedIndex);
                if (booleanValue7 && !zHasBottomMenuItem) {
                    mainActivity.onBackPressed();
                }
                return unit;
            case 14:
                boolean booleanValue8 = ((Boolean) it).booleanValue();
                int i17 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue8) {
                    mainActivity.showFragment(R.id.walletFragment);
                }
                return unit;
            case 15:
                boolean booleanValue9 = ((Boolean) it).booleanValue();
                int i18 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue9) {
                    mainActivity.showFragment(R.id.cart);
                    AppLogger.logger.log("Select CART_POS");
                }
                return unit;
            case 16:
                booleanValue = ((Boolean) it).booleanValue();
                int num2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The boolean is read but does not gate navigation: true and false both open the
                // gift card screen. Kinds 17, 23, 26 and 27 behave the same way.
                mainActivity.showFragment(R.id.giftCardFragment);
                return unit;
            case 17:
                booleanValue = ((Boolean) it).booleanValue();
                int num3 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.showFragment(R.id.rewardsFragment);
                return unit;
            case 18:
                boolean booleanValue10 = ((Boolean) it).booleanValue();
                int i19 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppLogger.logger.log(LogFormatter.format("show Locations: requestLocations called ", booleanValue10));
                // Unlike kind 24, the map location screen opens whatever the flag is; the value is
                // only logged.
                mainActivity.showFragment(R.id.mapLocationFragment);
                return unit;
            case 19:
                TourStep tourStep = (TourStep) it;
                int i20 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(tourStep, "it");
                VariantBinding variantBinding7 = mainActivity.binding;
                if (variantBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cart icon view in the bottom bar is the animation's destination. A null
                // result means the bar has no cart item.
                View viewFindViewById = ((BottomNavigationView) variantBinding7.secondaryView).findViewById(R.id.cart);
                // onDismiss is read up front because both the failure path and the no-cart path
                // must call it themselves.
                Function0 function0 = tourStep.onDismiss;
                if (viewFindViewById != null) {
                    Function0 function02 = tourStep.onShow;
                    Function0 function03 = tourStep.onHide;
                    View targetView = tourStep.targetView;
                    Intrinsics.checkNotNullParameter(targetView, "target");
                    try {
                        FlyToCartAnimation builder = new FlyToCartAnimation();
                        builder.flightDuration = 1000;
                        builder.shrinkDuration = 1000;
                        builder.curveType = 4;
                        builder.activityRef = new WeakReference<>(mainActivity);
                        builder.fromView = targetView;
                        builder.fromWidth = targetView.getWidth();
                        builder.fromHeight = builder.fromView.getHeight();
                        builder.toView = viewFindViewById;
                        builder.toWidth = viewFindViewById.getWidth();
                        builder.toHeight = builder.toView.getWidth();
                        // The builder fields are assigned twice, and the later values apply when
                        // start runs: shrink 200, flight 300, curve type 2.
                        builder.shrinkDuration = 200;
                        builder.flightDuration = 300;
                        builder.curveType = 2;
                        // The step's callbacks reach the end listener only on this path; the other
                        // two paths call onDismiss directly.
                        builder.endListener = new AnimationEndListener(function02, function0, function03);
                        builder.start();
                    } catch (Exception e) {
                        AppLogger.logger.error(e, "add item to cart animation fail");
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                } else {
                    if (function0 != null) {
                        function0.invoke();
                    }
                    // Without a cart icon, a toast with duration 0 (Toast.LENGTH_SHORT) names the
                    // added item instead.
                    Toast.makeText(mainActivity, tourStep.item.getName() + " added to cart", 0).show();
                }
                return unit;
            case 20:
                Integer num4 = (Integer) it;
                int i21 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null count is treated as 0 before the badge decision.
                if (num4 != null) {
                    i = num4;
                }
                boolean zHasBottomMenuItem2 = mainActivity.hasBottomMenuItem(R.id.cart);
                if (zHasBottomMenuItem2) {
                    // With the cart in the bottom bar, a count accepted by AppUtils.isPositive
                    // becomes the badge number; any other count removes the badge.
                    if (AppUtils.isPositive(i)) {
                        VariantBinding variantBinding8 = mainActivity.binding;
                        if (variantBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((BottomNavigationView) variantBinding8.secondaryView).getOrCreateBadge(R.id.cart).setNumber(i);
                    } else {
                        VariantBinding variantBinding9 = mainActivity.binding;
                        if (variantBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((BottomNavigationView) variantBinding9.secondaryView).removeBadge(R.id.cart);
                    }
                } else if (!zHasBottomMenuItem2) {
                    // With no cart tab, the options menu is recreated instead of the bottom bar
                    // being changed.
                    mainActivity.invalidateOptionsMenu();
                }
                return unit;
            case 21:
                User user = (User) it;
                int i22 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // BaseActivity.showBottomSheetOnce(mainActivity, mainActivity.getString(R.string.delete_account), null, null, null, mainActivity.getString(R.string.got_it), null, new CategoryAdapter(), 46);
                return unit;
            case 22:
                Event event2 = (Event) it;
                int i23 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // AppLogger.logger.log("showMainFragment loggedIn " + event2.loggedIn);
                mainActivity.showMainFragment();
                return unit;
            case 23:
                booleanValue = ((Boolean) it).booleanValue();
                int num5 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Starts the delete-account activity with request code 15, whatever the boolean's
                // value.
                mainActivity.startActivityForResult(DeleteAccountActivity.Companion.newIntent(mainActivity, null), 15);
                return unit;
            case 24:
                boolean booleanValue11 = ((Boolean) it).booleanValue();
                int i24 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppLogger.logger.log(LogFormatter.format("show Locations: promptLocations call ", booleanValue11));
                // Only a true value opens the map location screen; false is logged and ignored.
                if (booleanValue11) {
                    mainActivity.showFragment(R.id.mapLocationFragment);
                }
                return unit;
            case 25:
                boolean booleanValue12 = ((Boolean) it).booleanValue();
                int i25 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue12) {
                    MainViewModel mainViewModel = mainActivity.getMainViewModel();
                    // A true value launches DeliveryLauncher in the view model's viewModelScope,
                    // so the coroutine is cancelled when that view model is cleared.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(mainViewModel), null, 0, new DeliveryLauncher(mainViewModel, null), 3);
                }
                return unit;
            case 26:
                booleanValue = ((Boolean) it).booleanValue();
                int num6 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.showFragment(2131362407);
                return unit;
            case 27:
                boolean booleanValue13 = ((Boolean) it).booleanValue();
                int num7 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.openNotificationSettings();
                return unit;
            case 28:
                boolean booleanValue14 = ((Boolean) it).booleanValue();
                int i26 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (booleanValue14) {
                    mainActivity.showFragment(R.id.voucherCodeFragment);
                }
                return unit;
            default:
                // Any kind outside 0 to 28 arrives here expecting a Promotion. A non-null
                // promotion opens the category screen, and null is ignored.
                Promotion promotion = (Promotion) it;
                int i27 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (promotion != null) {
                    // AccountActionsViewModel viewModel2 = mainActivity.getViewModel();
                    // CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new ApplyFilterCoroutine(viewModel2, promotion, null), 3);
                    mainActivity.showFragment(R.id.categoryFragment);
                }
                return unit;
        }
    }
}
