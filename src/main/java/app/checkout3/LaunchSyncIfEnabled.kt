/*
 * Runs SyncIfEnabled on the IO dispatcher and suspends the caller until it finishes.
 */
package app.checkout3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchSyncIfEnabled(private val viewModel: CheckoutViewModel2) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) { SyncIfEnabled(viewModel).invoke() }
}
