package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlagLauncher(
    private val viewModel: ShopViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, BooleanEmitter(viewModel, enabled, null) as suspend CoroutineScope.() -> Unit)
    }
}
