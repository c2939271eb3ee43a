package app.checkout3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cartLoadLauncher(viewModel: CheckoutViewModel2) {
    withContext(Dispatchers.IO) { cartLoadCoroutine(viewModel) }
}

/** The checkout's cart as the customer's saved cart (CartManager.loadCart), once more. */
suspend fun cartLoadCoroutine(viewModel: CheckoutViewModel2) = viewModel.locationSource.loadCart()

/** The block CheckoutResultObserver kind 0 launches (`new CartLoadLauncher(checkoutViewModel, null)`) when the
 *  checkout's slot was updated: runs [cartLoadLauncher]. */
class CartLoadLauncher(private val viewModel: CheckoutViewModel2, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = cartLoadLauncher(viewModel)
}
