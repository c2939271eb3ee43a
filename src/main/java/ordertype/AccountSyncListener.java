package ordertype;

import app.model.OrderType;

/** The host of MultiTypeAdapter type 1 (the order types, CartItemViewHolder): an order type's row was tapped. */
public interface AccountSyncListener {
    void onOrderTypeSelected(OrderType orderType);
}
