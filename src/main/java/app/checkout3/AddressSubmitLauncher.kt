/*
 * Runs addressSubmitCoroutine on the IO dispatcher and suspends the caller until the submit
 * finishes.
 */
package app.checkout3

import com.braronia.app.core.models.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addressSubmitLauncher(viewModel: CheckoutViewModel, address: Address) {
    withContext(Dispatchers.IO) { addressSubmitCoroutine(viewModel, address) }
}
