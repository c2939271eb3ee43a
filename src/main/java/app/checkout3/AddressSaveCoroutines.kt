package app.checkout3

import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** AddressesCallback kind 0 for an address that has an id: sends the change ([addressSubmitLauncher]). */
class UpdateAddressCoroutine(private val viewModel: CheckoutViewModel, private val address: Address, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addressSubmitLauncher(viewModel, address)
}

/** AddressesCallback kind 0 for a new address: adds it ([addressResultCoroutine]). */
class AddAddressCoroutine(private val viewModel: CheckoutViewModel, private val address: Address, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addressResultCoroutine(viewModel, address)
}
