/*
 * Turns menu names from configuration into Android resources and trims a menu list by feature
 * flags. menuIconId and menuItemId map a shared set of menu names to a drawable and a view id.
 * menuPosition parses a position string, and filterMenuItems removes entries in place. The two
 * name tables differ slightly: "tickets" has an id but no icon case, so its icon is the generic
 * drawable unless iconName supplies one.
 */
package app.settings;

import android.content.Context;

import com.braronia.app.core.R;
import com.braronia.app.core.models.AppNavMenu;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import logging.AppLogger;

public abstract class MenuHelper {

    // A drawable named "ic_menu_<iconName>" takes precedence over the built-in icons.
    public static int menuIconId(Context context, String menuName, String iconName) {
        // A null or empty iconName skips the resource lookup and goes straight to the name table.
        if (iconName != null && iconName.length() != 0) {
            int identifier = context.getResources().getIdentifier("ic_menu_".concat(iconName), "drawable", context.getPackageName());
            AppLogger.logger.log("iconId for menu " + menuName + " is " + identifier);
            // getIdentifier returns 0 when no such drawable exists, so only a positive id is used.
            // For iconName "gift" with no ic_menu_gift drawable, the menuName switch below
            // decides.
            if (identifier > 0) {
                return identifier;
            }
        }
        // menuName must not be null, since a switch on a null String throws NullPointerException.
        // "profile" maps to the user icon, and unknown names map to the generic icon.
        switch (menuName) {
            case "home":
                return R.drawable.ic_menu_home;
            case "about":
                return R.drawable.ic_menu_about;
            case "articles":
                return R.drawable.ic_menu_articles;
            case "donations":
                return R.drawable.ic_menu_donations;
            case "events":
                return R.drawable.ic_menu_events;
            case "locations":
                return R.drawable.ic_menu_locations;
            case "notifications":
                return R.drawable.ic_menu_notifications;
            case "orders":
                return R.drawable.ic_menu_orders;
            case "profile":
                return R.drawable.ic_menu_user;
            case "rewards":
                return R.drawable.ic_menu_rewards;
            case "faq":
                return R.drawable.ic_menu_faq;
            case "search":
                return R.drawable.ic_menu_search;
            case "cart":
                return R.drawable.ic_menu_cart;
            case "scan":
                return R.drawable.ic_menu_scan;
            case "history":
                return R.drawable.ic_menu_history;
            default:
                return com.braronia.app.core.R.drawable.ic_generic;
        }
    }

    public static int menuItemId(String menuName) {
        // Same null rule as in menuIconId. "scan" maps to the points navigation id and "cart" to a
        // plain cart id rather than an appMenu one.
        switch (menuName) {
            case "home":
                return R.id.appMenuHome;
            case "about":
                return R.id.appMenuAbout;
            case "articles":
                return R.id.appMenuArticles;
            case "cart":
                return R.id.cart;
            case "donations":
                return R.id.appMenuDonations;
            case "events":
                return R.id.appMenuEvents;
            case "locations":
                return R.id.appMenuLocations;
            case "notifications":
                return R.id.appMenuNotifications;
            case "orders":
                return R.id.appMenuOrders;
            case "profile":
                return R.id.appMenuProfile;
            case "rewards":
                return R.id.appMenuRewards;
            case "faq":
                return R.id.appMenuFaq;
            case "search":
                return R.id.appMenuSearch;
            case "scan":
                return R.id.navigation_points;
            case "history":
                return R.id.appMenuHistory;
            case "tickets":
                return R.id.ticket_fragment;
            default:
                // Unknown names get a fixed numeric resource id.
                return 2131362406;
        }
    }

    public static AppNavMenu.MenuPosition menuPosition(String position) {
        // areEqual is null-safe, so a null or unrecognised position such as "left" falls back to
        // top; only "bottom" yields bottom.
        if (Intrinsics.areEqual(position, "top")) {
            return AppNavMenu.MenuPosition.top;
        } else if (Intrinsics.areEqual(position, "bottom")) {
            return AppNavMenu.MenuPosition.bottom;
        } else {
            return AppNavMenu.MenuPosition.top;
        }
    }

    public static void filterMenuItems(ArrayList<AppNavMenu> menuItems, boolean topMenu, boolean leftMenu, boolean rightMenu) {
        // Matches on each entry's id and removes every match, duplicates included. The caller's
        // list is changed and nothing is returned.
        if (!topMenu) {
            // With topMenu false, both "rewards" and "scan" go. For ids [home, scan, search] and
            // flags (false, true, true), the list becomes [home, search].
            menuItems.removeIf(menu -> Intrinsics.areEqual(menu.getId(), "rewards") || Intrinsics.areEqual(menu.getId(), "scan"));
        }
        if (!leftMenu) {
            menuItems.removeIf(menu -> Intrinsics.areEqual(menu.getId(), "search"));
        }
        if (!rightMenu) {
            menuItems.removeIf(menu -> Intrinsics.areEqual(menu.getId(), "locations"));
        }
    }
}
