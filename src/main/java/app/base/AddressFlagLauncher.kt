/*
 * Switches to Dispatchers.IO and runs an AddressFlagEmitter built from the held view model,
 * address and flag. invoke suspends until that block finishes.
 */
package app.base

import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressFlagLauncher(
    private val viewModel: ShopViewModel,
    private val address: Address,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, AddressFlagEmitter(viewModel, address, enabled, null) as suspend CoroutineScope.() -> Unit)
    }
}
