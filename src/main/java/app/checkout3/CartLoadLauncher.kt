package app.checkout3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cartLoadLauncher(viewModel: CheckoutViewModel2) {
    withContext(Dispatchers.IO) { cartLoadCoroutine(viewModel) }
}
