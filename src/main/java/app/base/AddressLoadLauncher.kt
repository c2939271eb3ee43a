package app.base

import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressLoadLauncher(
    private val viewModel: ShopViewModel,
    private val address: Address
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, AddressEmitter(viewModel, address, null) as suspend CoroutineScope.() -> Unit)
    }
}
