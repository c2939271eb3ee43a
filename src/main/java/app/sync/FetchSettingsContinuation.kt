/*
 * Runs StoreOpenStatusLoader for the given view model on the main dispatcher, suspending until it
 * completes.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchSettingsContinuation(viewModel: OrderingTimeViewModel) {
    withContext(Dispatchers.Main, StoreOpenStatusLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
}
