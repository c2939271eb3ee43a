/*
 * Runs a ValueEmitter for the held view model and item on Dispatchers.Main. It ignores the scope
 * passed to invoke and suspends until that block completes.
 */
package app.base

import app.model.Event2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemLoadLauncher(
    private val viewModel: ShopViewModel,
    private val item: Event2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main, ValueEmitter(viewModel, item, null) as suspend CoroutineScope.() -> Unit)
    }
}
