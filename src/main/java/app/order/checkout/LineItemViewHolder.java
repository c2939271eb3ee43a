package app.order.checkout;

import android.support.v4.media.b_2;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A line of an order's details (CheckoutAdapter kind 1); the adapter sets its binding once it is made. */
public final class LineItemViewHolder extends RecyclerView.ViewHolder {
    public b_2 binding;

    public LineItemViewHolder(View itemView) {
        super(itemView);
    }
}
