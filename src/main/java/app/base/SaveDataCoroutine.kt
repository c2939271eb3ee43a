package app.base

import app.model.CartItem
import kotlinx.coroutines.withContext

suspend fun saveDataCoroutine(product: CartItem?, viewModel: ShopViewModel) {
    withContext(H4.J_2.b) { saveCartItem(product, viewModel) }
}
