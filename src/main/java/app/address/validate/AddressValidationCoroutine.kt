package app.address.validate

import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** NavigationLambda kind 6's block (the map sheet's confirm): the address and whether its pin is in a delivery area go to the page. */
class AddressValidationCoroutine(private val address: Address, private val viewModel: AddressValidationViewModel,
                                 completion: Continuation<*>?, private val valid: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveState.postValue(Pair(address, valid))
    }
}
