/*
 * Android CountDownTimer that drives one CountdownItemHolder's countdown display. Each tick splits
 * the remaining milliseconds with DateTimeHelper.splitDuration and writes the day, hour, minute
 * and second parts into the holder's views, picking those views by the holder's viewType. When the
 * countdown ends it logs the item and hides the timer layout.
 */
package app.events;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.binding.FormScreenBinding;
import app.data.UserCardDao;
import logging.AppLogger;
import app.model.Event2;
import app.purchases.DateTimeHelper;

import java.util.HashMap;

public final class CountdownTimer extends CountDownTimer {
    public final CountdownItemHolder holder;
    public final Event2 item;

    public CountdownTimer(long millisInFuture, CountdownItemHolder countdownItemHolder, Event2 item) {
        // The tick interval is fixed at 1000 ms, so the display refreshes about once per second.
        super(millisInFuture, 1000L);
        this.holder = countdownItemHolder;
        this.item = item;
    }

    @Override
    public final void onFinish() {
        AppLogger.logger.log("onFinish " + this.item.getTitle() + " time " + this.item.getEventDateTime());
        // 8 is View.GONE, so the whole countdown block disappears once the event time is reached.
        this.holder.getTimerLayout().setVisibility(8);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CountdownItemHolder countdownItemHolder = this.holder;
        TextView daysView = countdownItemHolder.getDaysView();
        HashMap duration = DateTimeHelper.splitDuration(millisUntilFinished);
        Object days = duration.get("d");
        Object hours = duration.get("h");
        Object minutes = duration.get("m");
        Object seconds = duration.get("s");
        StringBuilder sb = new StringBuilder();
        sb.append(days);
        sb.append("D | ");
        sb.append(hours);
        sb.append("H | ");
        sb.append(minutes);
        sb.append("m | ");
        sb.append(seconds);
        sb.append("s");
        // For parts d="1", h="2", m="3", s="4" this writes "1D | 2H | 3m | 4s", but the next
        // setText on the same view replaces it with the days part alone.
        daysView.setText(sb.toString());
        HashMap parts = DateTimeHelper.splitDuration(millisUntilFinished);
        countdownItemHolder.getDaysView().setText((CharSequence) parts.get("d"));
        // The cast requires the holder to be a TypedItemHolder; any other CountdownItemHolder
        // subclass would throw ClassCastException here.
        TypedItemHolder typedItemHolder = (TypedItemHolder) countdownItemHolder;
        int viewType = typedItemHolder.viewType;
        TextView hoursView;
        // viewType 0 maps to FormScreenBinding, 1 to UserCardDao and anything else to
        // OtpFormBinding, matching the TypedItemHolder constructor that set it.
        switch (viewType) {
            case 0:
                hoursView = (TextView) ((FormScreenBinding) typedItemHolder.binding).dividerView;
                break;
            case 1:
                hoursView = (TextView) ((UserCardDao) typedItemHolder.binding).selectStatementB;
                break;
            default:
                hoursView = ((OtpFormBinding) typedItemHolder.binding).subtitleView;
                break;
        }
        // The parts are cast to CharSequence, so splitDuration must store CharSequence values
        // under "d", "h", "m" and "s" or these casts fail.
        hoursView.setText((CharSequence) parts.get("h"));
        TextView minutesView;
        switch (viewType) {
            case 0:
                minutesView = (TextView) ((FormScreenBinding) typedItemHolder.binding).rootView;
                break;
            case 1:
                minutesView = (TextView) ((UserCardDao) typedItemHolder.binding).selectStatementC;
                break;
            default:
                minutesView = (TextView) ((OtpFormBinding) typedItemHolder.binding).footerView;
                break;
        }
        minutesView.setText((CharSequence) parts.get("m"));
        TextView secondsView;
        switch (viewType) {
            case 0:
                secondsView = (TextView) ((FormScreenBinding) typedItemHolder.binding).progressView;
                break;
            case 1:
                secondsView = (TextView) ((UserCardDao) typedItemHolder.binding).selectStatementD;
                break;
            default:
                secondsView = (TextView) ((OtpFormBinding) typedItemHolder.binding).cardContainer;
                break;
        }
        secondsView.setText((CharSequence) parts.get("s"));
    }
}
