package app.base

import app.model.CartItem
import kotlinx.coroutines.withContext

suspend fun saveDataCoroutine(product: CartItem?, viewModel: ShopViewModel) {
    withContext(kotlinx.coroutines.Dispatchers.IO) { saveCartItem(product, viewModel) }
}

/** The item the customer agreed to take out (the cart's removal prompt, NavigationLambda kind 4) leaves the cart, which is saved and told. */
suspend fun saveCartItem(product: CartItem?, viewModel: ShopViewModel) {
    val cart = app.state.CartManager.holder.current() as app.state.CartManager? ?: return
    if (cart.items.remove(product)) cart.notifyListeners(cart.items)
}

/** The block ShopViewModel.removeItem launches. */
class SaveDataCoroutine(private val product: CartItem?, private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveDataCoroutine(product, viewModel)
}
