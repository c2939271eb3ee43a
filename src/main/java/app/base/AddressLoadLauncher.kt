/*
 * Runs an AddressEmitter for the held view model and address on Dispatchers.Main. The class can
 * also serve as a suspending function of a CoroutineScope, so it can be handed to a coroutine
 * builder.
 */
package app.base

import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class AddressLoadLauncher(
    private val viewModel: ShopViewModel,
    private val address: Address
) : suspend (CoroutineScope) -> Unit {
    /** As the compiled callers launch it (NewAddressResultHandler). */
    constructor(viewModel: ShopViewModel, address: Address, continuation: Continuation<*>?) : this(viewModel, address)

    /**
     * Ignores the given scope. The work runs in the context that withContext sets up below.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        withContext(Dispatchers.Main, AddressEmitter(viewModel, address, null) as suspend CoroutineScope.() -> Unit)
    }
}
