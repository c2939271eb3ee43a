/*
 * Passes a ClearSelectionContinuation for the view model to withContext as its block, on the IO
 * dispatcher.
 */
package app.account.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startLoadCoroutine(_viewModel: WalletViewModel) {
    withContext(Dispatchers.IO, ClearSelectionContinuation(_viewModel, null) as suspend CoroutineScope.() -> Unit)
}
