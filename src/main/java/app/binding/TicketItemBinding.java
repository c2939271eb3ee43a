/*
 * Holds a ticket row's root and six child views as given, plus an int layoutType carried beside
 * them; it looks nothing up.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ticket row (TicketListAdapter): its expand button, amount, code, people, date and event title. */
public final class TicketItemBinding {
    public final ConstraintLayout root;
    public final ImageView expandImg;
    public final TextView tvAmount;
    public final TextView tvCode;
    public final TextView tvPeople;
    public final TextView tvDate;
    public final TextView tvTitle;
    /**
     * Stored as given; nothing here checks its range.
     */
    public final int layoutType;

    public TicketItemBinding(ConstraintLayout root, ImageView expandImg, TextView tvAmount, TextView tvCode, TextView tvPeople, TextView tvDate, TextView tvTitle, int layoutType) {
        this.root = root;
        this.expandImg = expandImg;
        this.tvAmount = tvAmount;
        this.tvCode = tvCode;
        this.tvPeople = tvPeople;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.layoutType = layoutType;
    }
}
