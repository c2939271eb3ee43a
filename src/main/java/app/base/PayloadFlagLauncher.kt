/*
 * Switches to Dispatchers.IO and runs an ItemFlagEmitter built from the held view model, booking
 * payload and flag. The caller stays suspended until it finishes.
 */
package app.base

import app.model.EventBooking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayloadFlagLauncher(
    private val viewModel: ShopViewModel,
    private val payload: EventBooking,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, ItemFlagEmitter(viewModel, payload, enabled, null) as suspend CoroutineScope.() -> Unit)
    }
}
