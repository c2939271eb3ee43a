/*
 * Runs DeliveryAvailabilityLoader for the view model on the main dispatcher and suspends until
 * completion.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadContinuation(viewModel: OrderingTimeViewModel) {
    withContext(Dispatchers.Main, DeliveryAvailabilityLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
}
