/*
 * Keeps a store's settings, per-item stock data and per-item hours, answers availability questions
 * about them, and drives a list of StatusListener callbacks. buildStatus maps the current
 * StoreSettings to exactly one MessageState variant, while getStockCount, isOutOfStock and
 * isOpenFor look items up in stockData and hoursByItem. addListener and removeListener tie
 * refreshTimer to the listener list: the first registration calls notifyListeners, which refreshes
 * one listener per class and restarts the timer, and emptying the list cancels it. The listener
 * methods need listeners and refreshTimer set first, and buildHoursText needs context.
 */
package app.status;

import android.os.CountDownTimer;

import android.content.Context;

import app.checkout5.AcceptOrderWhenClosed;
import app.checkout5.Close;
import app.checkout5.MessageState;
import app.checkout5.NoCheckout;
import app.checkout5.Open;
import app.checkout5.Unknown;

import app.state.CouponsKey;

import app.util2.AppUtils;

import com.braronia.app.core.models.Announcement;
import com.braronia.app.core.models.StockData;
import com.braronia.app.core.models.StockElement;
import com.braronia.app.core.models.StoreSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import logging.AppLogger;

import items.ItemInfo;

public final class StockStatusManager {

    public static final CouponsKey dispatcher;

    // Dependencies
    public Context context;

    // Data Storage
    public StoreSettings settings;
    public StockData stockData;
    public HashMap hoursByItem;

    public ArrayList listeners;

    public CountDownTimer refreshTimer;

    static {
        dispatcher = new CouponsKey(2, 0);
    }

    /**
     * Checks run in this order: null settings gives Unknown, and an open store gives Open with the
     * announcement. A closed store that accepts orders gives AcceptOrderWhenClosed, whose hours
     * text includes the extra line. Otherwise hideMenu gives Close with the settings message, and
     * anything else gives NoCheckout, whose hours text lacks that line.
     */
    public final MessageState buildStatus() {
        return this.settings == null ? new Unknown() : (!this.settings.getStoreIsOpen() ? (this.settings != null && this.settings.getAcceptOrdersWhenClosed() ? new AcceptOrderWhenClosed(this.buildHoursText(true), this.settings == null ? null : this.settings.getAnnouncement()) : (this.settings != null && this.settings.getHideMenu() ? new Close(this.settings == null ? null : this.settings.getMessage()) : new NoCheckout(this.buildHoursText(false), this.settings == null ? null : this.settings.getAnnouncement()))) : new Open((this.settings == null ? null : this.settings.getAnnouncement()), 1));

    }

    /**
     * Builds up to three newline-separated parts. The first is a string resource followed by
     * storeTime, present only when storeTime is non-empty. The second resource is always added,
     * and the third only when announceWhenClosed is true. For example, an empty storeTime with
     * false gives just the second resource's text.
     */
    public final String buildHoursText(boolean announceWhenClosed) {
        StringBuilder sb = new StringBuilder();

        if(AppUtils.isNonEmpty(this.settings == null ? null : this.settings.getStoreTime())) {
            sb.append(this.context.getString(2132017778));
            sb.append("\n");
            sb.append(this.settings == null ? null : this.settings.getStoreTime());
        }

        // The separator goes in only when the storeTime part was written, so the text never starts
        // with a blank line.
        if(AppUtils.isNonEmpty(sb.toString())) sb.append("\n");
        sb.append(this.context.getString(2132017969));

        if(announceWhenClosed) {
            sb.append("\n");
            sb.append(this.context.getString(2132018037));
        }

        return sb.toString();

    }

    /**
     * Only an explicit "close" entry counts as closed; a null map, a missing id or any other value
     * counts as open.
     */
    public final boolean isOpenFor(String id) {
        HashMap hoursByItem = this.hoursByItem;
        String status = hoursByItem == null ? null : (String) hoursByItem.get(id);
        AppLogger.logger.log("Hours status " + status + " for ID " + id);
        return !Intrinsics.areEqual(status, "close");
    }

    public final boolean isOutOfStock(String id) {
        Intrinsics.checkNotNullParameter(id, "itemId");
        Long count = this.getStockCount(id);
        // A null count means tracking is off or the item isn't listed, and it is not treated as
        // out of stock. A count of zero or below is out of stock.
        return count != null && count <= 0L;

    }

    /**
     * Returns the count of the first element whose item id equals id. The result is null when
     * tracking is off, when stockData or its element list is null, or when no element matches.
     */
    public final Long getStockCount(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if(!this.isStockTracked()) return null;

        StockData data = this.stockData;
        if(data != null) {
            Iterable iterable = data.getElements();
            if(iterable != null) {
                Iterator iterator = iterable.iterator();
                while(iterator.hasNext()) {
                    Object obj = iterator.next();
                    ItemInfo item = ((StockElement)obj).getItem();
                    // Comparison goes through areEqual, so an element whose item is null never
                    // matches, because id has already been checked to be non-null.
                    if(Intrinsics.areEqual(item == null ? null : item.getId(), id)) {
                        StockElement element = (StockElement)obj;
                        return element == null ? null : element.getStockCount();
                    }
                }
            }
            return null;
        }
        return null;

    }

    public final boolean isStockTracked() {
        return this.settings != null && this.settings.getTrackStock();

    }

    public final void notifyListeners() {
        AppLogger.logger.log("Listeners size " + this.listeners.size());

        ArrayList listeners = this.listeners;
        // HashSet.add returns false for a class it has already seen, so only the earliest
        // registered instance of each class gets onRefresh.
        HashSet uniqueClasses = new HashSet();
        ArrayList uniqueListeners = new ArrayList();

        // only one listener per class is refreshed
        for(Object obj : listeners) {
            if(uniqueClasses.add(((StatusListener)obj).getClass())) {
                uniqueListeners.add(obj);
            }
        }

        Iterator iterator = uniqueListeners.iterator();
        while(iterator.hasNext()) {
            Object listener = iterator.next();
            ((StatusListener)listener).onRefresh();
        }

        // While any listener remains, every notify pass starts the timer again.
        if(this.listeners.size() > 0) {
            AppLogger.logger.log("Restarting Data Timer");
            this.refreshTimer.start();
        }

    }

    public final void addListener(StatusListener listener) {
        if(listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

        // A list size of exactly 1 after the add marks the first registration: data is refreshed
        // and the timer started at once, and later listeners wait for the timer. A null or
        // duplicate listener also lands here when the list already holds one entry.
        if(this.listeners.size() == 1) {
            AppLogger.logger.log("refreshing Data first (register) " + (listener == null ? null : listener.getClass().getSimpleName()));
            this.notifyListeners();
        }

    }

    public final void removeListener(StatusListener listener) {
        if(listener != null && this.listeners.contains(listener)) {
            this.listeners.remove(listener);
        }

        // The timer is cancelled once the list is empty. This also happens when the list was
        // already empty, for example when removing a listener that was never added.
        if(this.listeners.size() == 0) {
            AppLogger.logger.log("Cancel Data Timer");
            this.refreshTimer.cancel();
        }

    }
}
