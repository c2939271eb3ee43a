package app.cardcheckout

import app.event.Event
import app.forms.BillingAddressUiState
import app.resource.Resource
import com.braronia.app.R
import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The ticket card form's Continue (TicketCardInfoClickListener kind 2): when the store's merchant checks the billing
 * address (cardFormState), the street and the zip code are needed (formError shows what is missing); the address, or
 * none, then goes on to the card's upload (paymentStatus, TicketCardInfoObserver kind 4).
 */
class SubmitAddressCoroutine(private val viewModel: CardInfoViewModel, private val address: Address, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.cardFormState.value != true) {
            viewModel.mutablePaymentStatus.value = Event(Resource.success<Address>(null))
            return
        }
        val addressError = if (address.address.isNullOrBlank()) R.string.error_address_required else null
        val zipCodeError = if (address.zipCode.isNullOrBlank()) R.string.error_zip_required else null
        viewModel.mutableFormError.value = BillingAddressUiState(true, true, addressError, zipCodeError)
        if (addressError == null && zipCodeError == null) viewModel.mutablePaymentStatus.value = Event(Resource.success(address))
    }
}
