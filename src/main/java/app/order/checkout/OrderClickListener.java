package app.order.checkout;

import com.braronia.app.core.models.OrderV2;

/** Told of the order a customer taps in the orders list (OrderListAdapter.listener). */
public interface OrderClickListener {
    void onOrderClicked(OrderV2 order);
}
