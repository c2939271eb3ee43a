package app.base

import android.view.View
import app.model.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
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

/**
 * The item page's added item flies from [view] onto the cart: the step goes on [ShopViewModel.viewState], which MainActivity
 * runs (MainObserver case 19: the flight, or a toast where the bottom bar has no cart); [onEnd] once it is over.
 */
fun ShopViewModel.loadImage(item: CartItem?, view: View?, onStart: (() -> Unit)?, onCancel: (() -> Unit)?, onEnd: () -> Unit) {
    if (item == null || view == null) return
    viewModelScope.launch { ViewBindingLauncher(this@loadImage, item, view, onStart ?: {}, onCancel ?: {}, onEnd)() }
}
