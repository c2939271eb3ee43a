/*
 * Binds a booking or order detail's views by id, once, in the private constructor; bind wraps a
 * view that already exists, while inflate always builds fragment_booking_detail first. Several
 * field names differ from the ids they read (image from imgBookingQr, itemsList from
 * recyclerDiscounts, serviceFeeNameText from lblServiceFee), so search by id when changing a
 * layout. Any id the bound tree lacks leaves its field null, so callers must know which layout
 * they bound before touching a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;

/**
 * A booking's detail (R.layout.fragment_booking_detail), bound for app.tickets.checkout.DetailFragment: the booking's
 * lines under the names the page sets, its QR code (image) and the line under it (summary) as TicketStateHandler sets them.
 * Bound over an order's detail (R.layout.fragment_order_detail2), it holds the order summary's rows as SummaryUiUpdater
 * sets them (subtotal, delivery fee, service fee, tax, the discounts' list, discount, the line under them).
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
    public final TextView subtotalText;
    public final RelativeLayout deliveryFeeRow;
    public final TextView deliveryFeeText;
    public final RelativeLayout serviceFeeRow;
    public final TextView serviceFeeText;
    public final TextView serviceFeeNameText;
    public final RelativeLayout taxRow;
    public final TextView taxText;
    public final RecyclerView itemsList;
    public final RelativeLayout discountRow;
    public final TextView discountText;
    public final TextView infoText;

    /**
     * Each findViewById runs once; a missing id gives null, and a view of another class under the
     * same id throws ClassCastException at its assignment, because the generic result is cast to
     * the field's type.
     */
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
        this.subtotalText = root.findViewById(R.id.tvSubtotal);
        this.deliveryFeeRow = root.findViewById(R.id.layoutDeliveryFee);
        this.deliveryFeeText = root.findViewById(R.id.tvDeliveryFee);
        this.serviceFeeRow = root.findViewById(R.id.layoutServiceFee);
        this.serviceFeeText = root.findViewById(R.id.tvServiceFee);
        this.serviceFeeNameText = root.findViewById(R.id.lblServiceFee);
        this.taxRow = root.findViewById(R.id.layoutTax);
        this.taxText = root.findViewById(R.id.tvTax);
        // The list is named itemsList but is read from R.id.recyclerDiscounts.
        this.itemsList = root.findViewById(R.id.recyclerDiscounts);
        this.discountRow = root.findViewById(R.id.layoutDiscount);
        this.discountText = root.findViewById(R.id.tvDiscount);
        this.infoText = root.findViewById(R.id.tvSummaryInfo);
    }

    /**
     * Does no inflation; use it for a root that is already on screen, such as an order detail's.
     */
    public static OrderSummaryBinding bind(View root) {
        return new OrderSummaryBinding(root);
    }

    /**
     * With attachToParent true and a non-null parent, LayoutInflater.inflate returns parent rather
     * than the new view, so root becomes parent and every lookup searches the parent's whole tree.
     */
    public static OrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new OrderSummaryBinding(inflater.inflate(R.layout.fragment_booking_detail, parent, attachToParent));
    }
}
