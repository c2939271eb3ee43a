package app.state

import app.model.CartItem

/** Told by the CartManager whenever the cart's items change. */
interface CartCallback {
    fun onCartChanged(items: ArrayList<CartItem>)

    /** The same call under the name OrderSummaryViewModel overrides (onCartChanged hands it on there). */
    fun onListChanged(items: ArrayList<*>) {}
}
