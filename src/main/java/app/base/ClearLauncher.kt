package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearLauncher(
    private val viewModel: ShopViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, TrueEmitter(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
