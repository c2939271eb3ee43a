package app.cart

import app.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the cart's order button launches (OrderButtonListener kind 0): the cart's items are checked
 * (`CartManager.validateAllItems`: an item whose options no longer hold, or go on to the checkout) and the answer is
 * handed to the main screen (`checkoutEvent`, MainObserver kind 2).
 */
class OrderSource(private val viewModel: CartViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkoutEvent.postValue(Event(viewModel.cartSummary.validateAllItems()))
    }
}
