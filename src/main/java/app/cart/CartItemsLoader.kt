package app.cart

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** app.cart.ViewModelFactory kind 1's first load: the cart's items into the view model's [CartViewModel.uiState]. */
class CartItemsLoader(private val viewModel: CartViewModel, private val items: ArrayList<*>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = items
    }
}
