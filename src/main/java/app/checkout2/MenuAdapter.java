/*
 * Builds the pages of a ViewPager2 from the itemCounts map, where each key is a menu item id and
 * each value is the page position it occupies. The page count is the size of the map. To build a
 * page, createFragment looks up the menu id for a position with findKeyByValue, a reverse lookup
 * over the map, and compares it with a chain of menu ids to pick a fragment. itemCounts is never
 * set by the constructor, so it must be assigned before the pager asks for a count or a page.
 */
package app.checkout2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account2.ProfileFragment;
import app.home.HomeFragment;
import com.braronia.app.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter backed by a map of keys to counts.
 */
public final class MenuAdapter extends FragmentStateAdapter {
    /**
     * Keys are compared as Integer menu ids in createFragment, and values are read as Number
     * positions in findKeyByValue. Until this is assigned it is null.
     */
    public HashMap itemCounts;


    /**
     * Returns the number of entries in the map.
     *
     * @return The number of entries.
     */
    @Override
    public final int getItemCount() {
        // A null itemCounts throws NullPointerException here.
        return this.itemCounts.size();
    }

    /**
     * Returns the first key whose count equals the given value, or null if there is none.
     */
    public final Integer findKeyByValue(int value) {
        Iterable keys;
        Map destination;
        // A LinkedHashMap keeps the matches in the iteration order of itemCounts, so "first" means
        // first in that order. When two keys share a position, the earlier one wins.
        destination = new LinkedHashMap();

            Map counts = (Map) itemCounts;
            Iterator iterator = counts.entrySet().iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Map.Entry it = (Map.Entry) element;
                // Each value must be a Number, or the cast throws ClassCastException. For example,
                // with {appMenuHome=0, appMenuProfile=1} and value 1, only appMenuProfile is
                // copied.
                if (((Number) it.getValue()).intValue() == value) {
                    (destination).put(it.getKey(), it.getValue());
                }
            }
            keys = destination.keySet();
        Intrinsics.checkNotNullParameter(keys, "<this>");
        Object first = null;
        // A LinkedHashMap key set is a Set, not a List, so the iterator branch is the one that
        // runs here.
        if (keys instanceof List) {
            List list = (List) keys;
            if (!list.isEmpty()) {
                first = list.get(0);
            }
        } else {
            Iterator keyIterator = keys.iterator();
            if (keyIterator.hasNext()) {
                first = keyIterator.next();
            }
        }
        // Returns null when no entry holds the value, including when the map is empty.
        return (Integer) first;
    }

    public MenuAdapter(FragmentActivity context) {
        super(context);
    }

    /** The page of the menu at this position; a page whose fragment is not built yet stays empty. */
    @Override
    public final Fragment createFragment(int position) {
        // For example, position 0 with appMenuHome mapped to 0 yields HomeFragment. The null
        // checks in each branch stop a missing id from being unboxed.
        Integer menuId = findKeyByValue(position);
        if (menuId != null && menuId == R.id.appMenuHome) {
            return new HomeFragment();
        }
        if (menuId != null && menuId == R.id.appMenuProfile) {
            return new ProfileFragment();
        }
        if (menuId != null && menuId == R.id.appMenuRewards) {
            return new app.rewards.RewardsWebFragment();
        }
        if (menuId != null && menuId == R.id.appMenuOrders) {
            return new app.home2.HomeFragment();
        }
        if (menuId != null && menuId == R.id.appMenuLocations) {
            return new app.location.ui.LocationsFragment();
        }
        if (menuId != null && menuId == R.id.appMenuAbout) {
            return new app.ui.detail.LocationDetailFragment();
        }
        if (menuId != null && menuId == R.id.appMenuNotifications) {
            return new app.notifications.NotificationsFragment();
        }
        if (menuId != null && menuId == R.id.appMenuArticles) {
            return new app.articles.GalleryFragment();
        }
        if (menuId != null && menuId == R.id.appMenuEvents) {
            return new app.events.EventsFragment();
        }
        if (menuId != null && menuId == R.id.ticket_fragment) {
            return new app.tickets.checkout.NotificationListFragment();
        }
        if (menuId != null && menuId == R.id.shareableFragment) {
            return new app.location.task.ModifierGroupFragment();
        }
        if (menuId != null && menuId == R.id.cart) {
            return new app.cart.EditProfileFragment();
        }
        if (menuId != null && menuId == R.id.appMenuHistory) {
            return new app.order.checkout.OrdersFragment();
        }
        if (menuId != null && menuId == R.id.appMenuFaq) {
            return new app.checkout.SyncSettingsFragment();
        }
        if (menuId != null && menuId == R.id.appMenuDonations) {
            return new app.donate.ui.DonateFragment();
        }
        if (menuId != null && menuId == R.id.appMenuSearch) {
            return new app.home2.LiveItemsFragment();
        }
        if (menuId != null && menuId == R.id.manageAccountFragment) {
            return new app.account2.SecurityFragment();
        }
        if (menuId != null && menuId == R.id.walletFragment) {
            return new app.cardcheckout.LocationCardsFragment();
        }
        // Reached when no key maps to the position, or when the id matches none of the ids above.
        // The pager then shows an empty Fragment.
        return new Fragment();
    }

}
