package app.state

import app.model.CartItem

/** Told by the CartManager whenever the cart's items change. */
interface CartCallback {
    fun onCartChanged(items: ArrayList<CartItem>)
}
