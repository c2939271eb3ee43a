package app.order.checkout;

import androidx.appcompat.widget.y1_2;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the orders list: its binding (layout item_order) and the adapter whose listener a tap goes to. */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final OrderListAdapter adapter;
    public final y1_2 binding;

    public OrderViewHolder(OrderListAdapter adapter, y1_2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
