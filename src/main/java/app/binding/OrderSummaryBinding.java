package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braronia.app.R;

/**
 * A booking's detail (R.layout.fragment_booking_detail), bound for app.tickets.checkout.DetailFragment: the booking's
 * lines under the names the page sets, its QR code (image) and the line under it (summary) as TicketStateHandler sets them.
 */
public final class OrderSummaryBinding {
    public final View root;
    public final ImageView image;
    public final TextView summary;
    public final TextView tvBookingCode;
    public final TextView tvDescription;
    public final TextView tvOwnerName;
    public final TextView tvBookingId;
    public final TextView tvDate;
    public final TextView tvPeople;
    public final TextView tvAmount;
    public final TextView lblUsedPoints;
    public final TextView tvUsedPoints;
    public final TextView tvFiat;
    public final TextView lblInstructions;
    public final TextView tvInstructions;

    private OrderSummaryBinding(View root) {
        this.root = root;
        this.image = root.findViewById(R.id.imgBookingQr);
        this.summary = root.findViewById(R.id.tvBookingSummary);
        this.tvBookingCode = root.findViewById(R.id.tvBookingCode);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvOwnerName = root.findViewById(R.id.tvOwnerName);
        this.tvBookingId = root.findViewById(R.id.tvBookingId);
        this.tvDate = root.findViewById(R.id.tvDate);
        this.tvPeople = root.findViewById(R.id.tvPeople);
        this.tvAmount = root.findViewById(R.id.tvAmount);
        this.lblUsedPoints = root.findViewById(R.id.lblUsedPoints);
        this.tvUsedPoints = root.findViewById(R.id.tvUsedPoints);
        this.tvFiat = root.findViewById(R.id.tvFiat);
        this.lblInstructions = root.findViewById(R.id.lblInstructions);
        this.tvInstructions = root.findViewById(R.id.tvInstructions);
    }

    public static OrderSummaryBinding bind(View root) {
        return new OrderSummaryBinding(root);
    }

    public static OrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new OrderSummaryBinding(inflater.inflate(R.layout.fragment_booking_detail, parent, attachToParent));
    }
}
