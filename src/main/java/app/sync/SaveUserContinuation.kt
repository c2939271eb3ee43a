/*
 * Runs OpeningHoursLoader for the view model on the main dispatcher and suspends until it
 * finishes.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveUserContinuation(viewModel: OrderingTimeViewModel) {
    withContext(Dispatchers.Main, OpeningHoursLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
}
