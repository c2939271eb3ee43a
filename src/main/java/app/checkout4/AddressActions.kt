/*
 * Wraps two address operations as suspend blocks that a coroutine launcher can start. Each block
 * keeps a view model and one address from construction and, when invoked, passes that address to
 * one view model call.
 */
package app.checkout4

import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The address menu's "set default" (AddressesResultObserver): runs [setDefaultAddressLauncher]. */
class SetDefaultAddressAction(private val viewModel: CheckoutViewModel, private val address: Address, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setDefaultAddressLauncher(address)
    }
}

/** The delete dialog's confirmation (NavigationLambda kind 5): runs [addressSyncLauncher]. */
class AddressSyncLauncher(private val viewModel: CheckoutViewModel, private val address: Address, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Uses the address reference captured when the block was built, not whatever the screen shows
     * when it runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addressSyncLauncher(address)
    }
}
