/*
 * Base for holders that show a live countdown to an item's event date. bind cancels and drops any
 * timer stored under the item's uuid in the adapter's shared viewHolders map. It then starts a new
 * CountdownTimer only when a date is set, storing it with the item's featured flag. Subclasses
 * supply the days text view, expand image and timer layout that bind and the timer update.
 */
package app.events;

import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import logging.AppLogger;
import app.model.Event2;
import app.purchases.DateTimeHelper;
import android.util.Pair;

import java.util.HashMap;

public abstract class CountdownItemHolder extends BaseItemHolder {
    public final ItemListAdapter adapter;

    public abstract TextView getDaysView();

    public abstract ImageView getExpandImage();

    public abstract ViewGroup getTimerLayout();

    public CountdownItemHolder(ItemListAdapter itemListAdapter, ViewGroup viewGroup) {
        super(viewGroup);
        this.adapter = itemListAdapter;
    }

    @Override
    public void bind(Event2 item, int position) {
        ItemListAdapter itemListAdapter = this.adapter;
        // Without this cancel, an earlier timer stored for the same item would keep ticking into
        // these views alongside the new one.
        Pair pair = (Pair) itemListAdapter.viewHolders.get(item.getUuid());
        if (pair != null) {
            CountDownTimer previousTimer = (CountDownTimer) pair.first;
            if (previousTimer != null) {
                previousTimer.cancel();
            }
        }
        HashMap viewHolders = itemListAdapter.viewHolders;
        viewHolders.remove(item.getUuid());
        String eventDateTime = item.getEventDateTime();
        // With no event date the timer area is hidden (8 is View.GONE) and no timer is stored
        // under the uuid.
        if (eventDateTime != null && eventDateTime.length() != 0) {
            getTimerLayout().setVisibility(0);
            long millisUntil = DateTimeHelper.millisUntil(item.getEventDateTime());
            AppLogger logger = AppLogger.logger;
            StringBuilder sb = new StringBuilder();
            sb.append("MillisUntilTime ");
            sb.append(millisUntil);
            logger.log(sb.toString());
            CountDownTimer countDownTimer = new CountdownTimer(millisUntil, this, item);
            countDownTimer.start();
            viewHolders.put(item.getUuid(), new Pair(countDownTimer, Boolean.valueOf(item.isFeatured())));
        } else {
            getTimerLayout().setVisibility(8);
        }
        String image = item.getImage();
        getExpandImage().setVisibility(image != null && image.length() != 0 ? 0 : 8);
        // Event type 0 makes a tap on the expand image call onCopyClicked with the view and the
        // item's image.
        getExpandImage().setOnClickListener(new ItemClickListener(itemListAdapter, item, 0));
    }
}
