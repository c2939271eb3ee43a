/*
 * Bundles many small callbacks behind one Function1, choosing the behaviour from the index fixed
 * at construction. Several indices cast the argument to the type that index expects, log or read a
 * static value and return Unit. Others map the argument to a display string, a boolean menu test,
 * a tip flag wrapped in LiveData, or the refresh state of paging load states. The caller must pass
 * the type its index expects, or the cast throws ClassCastException.
 */
package app.articles;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

// import app.cart.DiscountedItemsLambda;
import app.checkout.CheckoutCompanion;
// import app.config.Dummy;
import app.resource.Resource;
import app.events.EventsFragment;
import kotlin.jvm.functions.Function1;
import app.home.GreetingRefresher;
import app.home.HomeFragment;
import app.home.RefreshHomeSettingsAction;
import kotlin.Pair;
import kotlin.Unit;
import app.event.Event;
// import app.location.ui.LocationMapFragment;
import logging.AppLogger;
import app.model.ApiNavMenu;
import app.model.CartItem;
import androidx.paging.CombinedLoadStates;
import text.LayoutInflaters;
// import app.summary.ResourceStateLambda;
import kotlin.jvm.internal.Intrinsics;
import e2.LogFormatter;
import app.util2.AppUtils;

import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.cardInfo.CheckoutGiftCardInfoFragment;
import com.braronia.app.checkout.summary.SummaryFragment;
import com.braronia.app.core.models.ApiLocation;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.AppNavMenu;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.Location;
import com.braronia.app.core.models.Modifier;
import com.braronia.app.core.models.User;
// import com.braronia.app.main.MainActivity;

public final class StateActionLambda implements Function1 {
    /**
     * Chooses the branch in invoke; 0 to 28 have their own cases and any other value shares the
     * refresh-state branch.
     */
    public final int index;

    public StateActionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // flag is always true and stands for a true result in several branches; noPercent and
        // noName are null fallbacks.
        boolean flag = true;
        Integer noPercent = null;
        String noName = null;
        switch (i) {
            case 0: {
                Resource resource = (Resource) obj;
                int defaultColumns = GalleryFragment.DEFAULT_COLUMNS;
                return unit;
            }
            case 1: {
                AppSettings appSettings = (AppSettings) obj;
                AppLogger.logger.log("allowDiscountedItems appSettings null " + (appSettings == null ? flag : false) + " ");
                // return com.bumptech.glide.c_2.z(new DiscountedItemsLambda(appSettings, null));
            }
            case 2: {
                Resource resource = (Resource) obj;
                CheckoutCompanion companion = CheckoutActivity.Companion;
                AppLogger.logger.log("first install called");
                return unit;
            }
            case 3: {
                Event event = (Event) obj;
                CheckoutCompanion companion = CheckoutActivity.Companion;
                return unit;
            }
            case 4: {
                AppSettings appSettings = (AppSettings) obj;
                int flagNone = CheckoutGiftCardInfoFragment.FLAG_NONE;
                return unit;
            }
            case 5: {
                Pair pair = (Pair) obj;
                Resource resource = (Resource) pair.getFirst();
                Boolean value = (Boolean) pair.getSecond();
                // return com.bumptech.glide.c_2.z(new ResourceStateLambda(resource, value, null));
            }
            case 6: {
                String str = (String) obj;
                int missingViewId = SummaryFragment.missingViewId;
                Intrinsics.checkNotNullParameter(str, "it");
                return unit;
            }
            case 7: {
                Pair pair = (Pair) obj;
                AppLogger logger = AppLogger.logger;
                Event customTip = (Event) pair.getFirst();
                // A null event gives a null amount; a non-null event whose content is not a Long
                // throws on the cast.
                Long customTipValue = customTip != null ? (Long) customTip.content : null;
                logger.log("custom tip " + customTipValue);
                Event percentTip = (Event) pair.getSecond();
                Integer percentTipValue = percentTip != null ? (Integer) percentTip.content : null;
                logger.log("percent tip " + percentTipValue);
                Event customTipAgain = (Event) pair.getFirst();
                Long customTipAmount = customTipAgain != null ? (Long) customTipAgain.content : null;
                // has_tip starts true and becomes false only when AppUtils.isPositive rejects both
                // the custom amount and the percent.
                boolean has_tip = flag;
                if (!AppUtils.isPositive(customTipAmount) && !AppUtils.isPositive(percentTip != null ? (Integer) percentTip.content : noPercent)) {
                    has_tip = false;
                }
                logger.log(LogFormatter.withFlag("Has tip ", has_tip));
                // The flag is inverted, so the Event carries true when no tip is set, and each
                // call wraps it in a new MutableLiveData.
                return new MutableLiveData(new Event(Boolean.valueOf(!has_tip)));
            }
            case 8: {
                Modifier modifier = (Modifier) obj;
                Parcelable.Creator<CartItem> creator = CartItem.CREATOR;
                Intrinsics.checkNotNullParameter(modifier, "it");
                // Quantity, then "x", a space and the name; qty 2 and name "Fries" give "2x
                // Fries".
                return modifier.getQty() + "x " + modifier.getName();
            }
            case 9:
                // return ApiUser.maskEmail((Dummy) obj);
            case 10: {
                ApiNavMenu navMenu = (ApiNavMenu) obj;
                Intrinsics.checkNotNullParameter(navMenu, "it");
                // Name and sort order separated by a space; name "Home" with sort order 3 gives
                // "Home 3".
                return navMenu.getName() + " " + navMenu.getSortOrder();
            }
            case 11: {
                ApiNavMenu navMenu = (ApiNavMenu) obj;
                Intrinsics.checkNotNullParameter(navMenu, "it");
                // Same format as index 10.
                return navMenu.getName() + " " + navMenu.getSortOrder();
            }
            case 12: {
                AppNavMenu menu = (AppNavMenu) obj;
                Intrinsics.checkNotNullParameter(menu, "it");
                // True only for the ids "rewards" and "scan"; Intrinsics.areEqual is null-safe, so
                // any other id, null included, gives false.
                return !Intrinsics.areEqual(menu.getId(), "rewards") && !Intrinsics.areEqual(menu.getId(), "scan") ? false : flag;
            }
            case 13: {
                AppNavMenu menu = (AppNavMenu) obj;
                Intrinsics.checkNotNullParameter(menu, "it");
                // True only for the "search" id; index 14 does the same for "locations".
                return Intrinsics.areEqual(menu.getId(), "search");
            }
            case 14: {
                AppNavMenu menu = (AppNavMenu) obj;
                Intrinsics.checkNotNullParameter(menu, "it");
                return Intrinsics.areEqual(menu.getId(), "locations");
            }
            case 15: {
                User user = (User) obj;
                int defaultType = EventsFragment.DEFAULT_TYPE;
                AppLogger.logger.log("Refreshing User");
                return unit;
            }
            case 16: {
                Boolean allowDiscounted = (Boolean) obj;
                int initialValue = HomeFragment.initialValue;
                AppLogger.logger.log("allowDiscountedItems = " + allowDiscounted);
                return unit;
            }
            case 17: {
                AppSettings appSettings = (AppSettings) obj;
                // Hands a new RefreshHomeSettingsAction built from the settings to c_2.z and
                // returns whatever that call returns.
                return com.bumptech.glide.c_2.z(new RefreshHomeSettingsAction(appSettings, null));
            }
            case 18: {
                Pair pair = (Pair) obj;
                User user = (User) pair.getFirst();
                Resource resource = (Resource) pair.getSecond();
                // The pair must hold the user first and the resource second; GreetingRefresher
                // receives them in the opposite order, resource then user.
                return com.bumptech.glide.c_2.z(new GreetingRefresher(resource, user, null));
            }
            case 19: {
                ApiLocation location = (Location) obj;
                // int defaultMode = LocationMapFragment.DEFAULT_MODE;
                AppLogger.logger.log(LayoutInflaters.concat("currentLocation from observer ", location != null ? location.getName() : noName));
                return unit;
            }
            case 20: {
                Boolean value = (Boolean) obj;
                // int defaultValue = MainActivity.DEFAULT_VALUE;
                return unit;
            }
            case 21: {
                Event event = (Event) obj;
                // int defaultValue = MainActivity.DEFAULT_VALUE;
                return unit;
            }
            case 22: {
                Resource resource = (Resource) obj;
                // int defaultValue = MainActivity.DEFAULT_VALUE;
                AppLogger.logger.log("first install called");
                return unit;
            }
            case 23: {
                ApiLocation location = (Location) obj;
                // int defaultValue = MainActivity.DEFAULT_VALUE;
                AppLogger.logger.log(LayoutInflaters.concatPairs("LiveLocation uuid ", location != null ? location.getUuid() : null, " name ", location != null ? location.getName() : noName));
                return unit;
            }
            case 24:
                // True when the menu entry's id equals R.id.cartFragment; index 25 does the same.
                return ((AppNavMenu) obj).getMenuId() == R.id.cartFragment;
            case 25:
                return ((AppNavMenu) obj).getMenuId() == R.id.cartFragment;
            case 26: {
                String name = ((CartItem) obj).getName();
                // A null item name becomes the empty string, so callers always get a String.
                return name == null ? "" : name;
            }
            case 27:
                // Indices 27 and 28 and any index without its own case all return the refresh
                // LoadState from the combined states.
                return ((CombinedLoadStates) obj).getRefresh();
            case 28:
                return ((CombinedLoadStates) obj).getRefresh();
            default:
                return ((CombinedLoadStates) obj).getRefresh();
        }
    }
}
