/*
 * Runs the view model's FAQ loading on the IO dispatcher and suspends the caller until it
 * completes.
 */
package app.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncSettingsEventCoroutine(
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.loadFaqs()
        }
    }
}
