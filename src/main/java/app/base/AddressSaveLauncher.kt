/*
 * Switches to Dispatchers.IO and runs an AddressLabelEmitter with the held view model, address and
 * name. The caller stays suspended until that block completes.
 */
package app.base

import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressSaveLauncher(
    private val viewModel: ShopViewModel,
    private val address: Address,
    private val name: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, AddressLabelEmitter(viewModel, address, name, null) as suspend CoroutineScope.() -> Unit)
    }
}
