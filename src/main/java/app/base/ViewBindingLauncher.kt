package app.base

import android.view.View
import app.model.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewBindingLauncher(
    private val viewModel: ShopViewModel,
    private val binding: CartItem,
    private val view: View,
    private val callbackOne: () -> Unit,
    private val callbackTwo: () -> Unit,
    private val callbackThree: () -> Unit
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, ViewStateEmitter(viewModel, binding, view, callbackOne, callbackTwo, callbackThree, null) as suspend CoroutineScope.() -> Unit)
    }
}
