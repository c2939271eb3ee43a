/*
 * Saves a card entered in a CardForm. It first gives mutableCardInfo a loading event and, when
 * saving, validates the card id. It then builds a CloverCard and CardResponse from the form and
 * the chosen address and uploads them through uploadCardFile on the IO dispatcher. It ends by
 * giving mutableCardInfo one Event that holds a success or error Resource.
 */
package app.cardcheckout

import com.braintreepayments.cardform.view.CardForm
import com.braronia.app.R
import com.braronia.app.core.models.Address
import app.payment.model.CardResponse
import app.payment.model.CloverCard
import app.data.Resource
import app.data.ResourceStatus
import app.data.ErrorResult
import app.data.Success
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveCardCoroutine(
    private val viewModel: CardInfoViewModel,
    private val id: String?,
    private val isSaveCard: Boolean,
    private val cardForm: CardForm,
    private val chosenAddress: Address?) : suspend (CoroutineScope) -> Unit {

    /** Launched from the ticket card form (TicketCardInfoObserver kind 4). */
    constructor(viewModel: CardInfoViewModel, id: String?, isSaveCard: Boolean, cardForm: CardForm, chosenAddress: Address?,
        continuation: Continuation<*>?) : this(viewModel, id, isSaveCard, cardForm, chosenAddress)

    /**
     * Lets the class be passed where a suspend (CoroutineScope) -> Unit is expected; the scope is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableCardInfo.i(Event(Resource.loading<Any?>()))
        // Validation runs only when saving with an id present; a failed check sends its error and
        // stops before any card data is read.
        if(!id.isNullOrEmpty() && isSaveCard) {
            val validationResult = viewModel.validateCard(id)
            if(validationResult is ErrorResult) {
                viewModel.mutableCardInfo.i(Event(Resource<Any?>(ResourceStatus.ERROR, null, validationResult.message)))
                return
            }
        }
        val card = CloverCard()
        // Spaces are stripped, so "1234 5678 9012 3456" becomes 16 digits.
        card.number = cardForm.cardNumber.replace(" ", "", false)
        card.expMonth = cardForm.expirationMonth
        card.expYear = cardForm.expirationYear
        card.cvv = cardForm.cvv
        card.zip = cardForm.postalCode
        // A chosen address takes priority over the form's postal code, and a blank street becomes
        // null.
        chosenAddress?.let {
            card.addressLine1 = if(!it.address.isNullOrEmpty()) chosenAddress.address else null  //accept null
            card.zip = it.zipCode
        }
        val number = card.number
        val length = number?.length ?: 0
        // Both tests are strict. For 16 digits, first6 is characters 0 to 5 and last4 is
        // characters 12 to 15, while a 6-digit number gets last4 but no first6.
        if(length > 6) {
            card.first6 = number?.substring(0, 6)
        }
        if(length > 4) {
            card.last4 = number?.substring(length - 4, length)
        }
        val cardResponse = CardResponse()
        cardResponse.card = card
        cardResponse.merchantPubKey = viewModel.repository.getCurrentLocation()?.merchantPubKey
        cardResponse.saveCard = isSaveCard
        val result = withContext(Dispatchers.IO) { viewModel.uploadCardFile(cardResponse) }
        // A Success whose data is null counts as an upload error, and any Result that is neither
        // ErrorResult nor Success gets the certificate error text.
        val x = when(result) {
            is ErrorResult -> {
                Resource<Any?>(ResourceStatus.ERROR, null, result.message)
            }
            is Success -> {
                val data = result.data
                data?.let {
                    Resource.success(it)
                } ?: Resource<Any?>(ResourceStatus.ERROR, null, viewModel.application.getString(R.string.card_upload_error))
            }
            else -> {
                Resource<Any?>(ResourceStatus.ERROR, null, viewModel.application.getString(R.string.document_certificate_error))
            }
        }
        viewModel.mutableCardInfo.i(Event(x))
    }
}
