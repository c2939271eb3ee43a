package app.base

import app.model.CartItem
import kotlinx.coroutines.withContext

suspend fun saveDataCoroutine(product: CartItem?, viewModel: ShopViewModel) {
    withContext(kotlinx.coroutines.Dispatchers.IO) { saveCartItem(product, viewModel) }
}
