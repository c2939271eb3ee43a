/*
 * Gathers the order detail screen's views into final public fields, all handed in ready-made
 * through the constructor; nothing is looked up by id here. Three fields are aliases filled from
 * other parameters: primaryButton holds the same button as btnReorder, secondaryButton the same as
 * btnReceipt, and paymentCardLayout the same view as layoutPayments. Because each alias is the
 * identical object, a listener, text or visibility set under one name shows under the other. No
 * argument is checked, so a null passed in stays null in its field and in any alias of it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of an order's details (fragment_order_detail2.xml), in the order OrderDetailFragment2 hands them over. The
 * binding class is missing; its fields are named as the compiled OrderStateHandler reads them, and the Kotlin's names
 * for the same views (primaryButton, secondaryButton, orderCardLayout, paymentCardLayout, rootLayout) stand beside them.
 */
public final class OrderDetailBinding {
    public final LinearLayoutCompat rootLayout;
    public final MaterialButton btnReceipt;
    public final MaterialButton btnReorder;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final RelativeLayout layoutAddress;
    public final LinearLayout layoutDeliveryNote;
    public final LinearLayout layoutDeliveryStatus;
    public final LinearLayout layoutOrderLines;
    public final NestedScrollView layoutContent;
    public final LinearLayout layoutOrderType;
    public final LinearLayout layoutActions;
    public final LinearLayout layoutPayments;
    public final LinearLayout paymentCardLayout;
    public final LinearLayout layoutSpecialInstructions;
    public final ConstraintLayout layoutTrackStatus;
    public final ConstraintLayout orderCardLayout;
    public final RecyclerView orderLinesRecyclerView;
    public final RecyclerView paymentsRecyclerView;
    public final TextView tvDasherStatus;
    public final TextView tvDeliveryNote;
    public final TextView tvDeliveryStatus;
    public final TextView tvAddress;
    public final TextView tvOrderType;
    public final TextView tvOrderUuid;
    public final TextView tvPaymentMethod;
    public final TextView tvStatus;
    public final TextView tvCreatedAt;
    public final TextView tvOrderNumber;
    public final TextView tvSpecialInstructions;
    public final TextView tvSupportId;
    public final TextView tvTotal;

    /**
     * The 29 arguments are positional and many share a type (thirteen TextViews, seven
     * LinearLayouts, two MaterialButtons, two RecyclerViews, two ConstraintLayouts), so a swap
     * between two of the same type compiles but binds the wrong view. The caller's order must
     * match this list exactly.
     */
    public OrderDetailBinding(LinearLayoutCompat rootLayout, MaterialButton btnReceipt, MaterialButton btnReorder,
            RelativeLayout layoutAddress, LinearLayout layoutDeliveryNote, LinearLayout layoutDeliveryStatus,
            LinearLayout layoutOrderLines, NestedScrollView layoutContent, LinearLayout layoutOrderType,
            LinearLayout layoutActions, LinearLayout layoutPayments, LinearLayout layoutSpecialInstructions,
            ConstraintLayout layoutTrackStatus, ConstraintLayout orderCardLayout, RecyclerView orderLinesRecyclerView,
            RecyclerView paymentsRecyclerView, TextView tvDasherStatus, TextView tvDeliveryNote, TextView tvDeliveryStatus,
            TextView tvAddress, TextView tvOrderType, TextView tvOrderUuid, TextView tvPaymentMethod, TextView tvStatus,
            TextView tvCreatedAt, TextView tvOrderNumber, TextView tvSpecialInstructions, TextView tvSupportId,
            TextView tvTotal) {
        this.rootLayout = rootLayout;
        this.btnReceipt = btnReceipt;
        this.btnReorder = btnReorder;
        // primaryButton takes the third argument and secondaryButton the second, so passing
        // btnReceipt and btnReorder the other way round also swaps which one is primary.
        this.primaryButton = btnReorder;
        this.secondaryButton = btnReceipt;
        this.layoutAddress = layoutAddress;
        this.layoutDeliveryNote = layoutDeliveryNote;
        this.layoutDeliveryStatus = layoutDeliveryStatus;
        this.layoutOrderLines = layoutOrderLines;
        this.layoutContent = layoutContent;
        this.layoutOrderType = layoutOrderType;
        this.layoutActions = layoutActions;
        this.layoutPayments = layoutPayments;
        // paymentCardLayout has no parameter of its own; it can never differ from layoutPayments.
        this.paymentCardLayout = layoutPayments;
        this.layoutSpecialInstructions = layoutSpecialInstructions;
        this.layoutTrackStatus = layoutTrackStatus;
        // Unlike paymentCardLayout, orderCardLayout has its own parameter and is not an alias of
        // any other field.
        this.orderCardLayout = orderCardLayout;
        this.orderLinesRecyclerView = orderLinesRecyclerView;
        this.paymentsRecyclerView = paymentsRecyclerView;
        this.tvDasherStatus = tvDasherStatus;
        this.tvDeliveryNote = tvDeliveryNote;
        this.tvDeliveryStatus = tvDeliveryStatus;
        this.tvAddress = tvAddress;
        this.tvOrderType = tvOrderType;
        this.tvOrderUuid = tvOrderUuid;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvStatus = tvStatus;
        this.tvCreatedAt = tvCreatedAt;
        this.tvOrderNumber = tvOrderNumber;
        this.tvSpecialInstructions = tvSpecialInstructions;
        this.tvSupportId = tvSupportId;
        this.tvTotal = tvTotal;
    }
}
