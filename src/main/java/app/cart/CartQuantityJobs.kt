package app.cart

import app.model.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The cart page's row actions (ItemClickListener kinds 0 and 1, ClearCartAction): one more or one less of a row, or
 * the row taken out of the cart. The CartManager tells its listeners (the cart page, the main screen's badge) and
 * saves the cart. The compiled lambdas are missing.
 */

class IncrementCoroutine(
    private val position: Int,
    private val viewModel: CartViewModel,
    private val item: CartItem,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cart = viewModel.cartSummary
        item.quantity += 1
        cart.notifyListeners(cart.items)
    }
}

class DecrementCoroutine(
    private val position: Int,
    private val viewModel: CartViewModel,
    private val item: CartItem,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cart = viewModel.cartSummary
        if (item.quantity > 1) item.quantity -= 1
        cart.notifyListeners(cart.items)
    }
}

/** Takes the row at [position] out of the cart (the clear-item dialog's confirmation). */
class ClearItemCoroutine(
    private val viewModel: CartViewModel,
    private val position: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cart = viewModel.cartSummary
        if (position in cart.items.indices) cart.items.removeAt(position)
        cart.notifyListeners(cart.items)
    }
}
