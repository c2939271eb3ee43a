/*
 * Runs a TrueSignalEmitter for the held view model on Dispatchers.IO and suspends until that block
 * returns.
 */
package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshLauncher(
    private val viewModel: ShopViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, TrueSignalEmitter(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
