/*
 * Runs SaveSelectedTimeJob for the view model on the main dispatcher and suspends until it
 * finishes.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SyncContinuation(viewModel: OrderingTimeViewModel) {
    withContext(Dispatchers.Main, SaveSelectedTimeJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
}
