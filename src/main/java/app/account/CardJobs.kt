package app.account

import app.event.Event
import app.payment.model.CardResponse
import app.payment.model.CloverCard
import app.payment.model.GiftCardSaveResponse
import app.payment.model.SavedCard
import app.points3.AddressFormState
import app.resource.Resource
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import com.braintreepayments.cardform.view.CardForm
import com.braronia.app.R
import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The billing address's check before a card is sent (CardInfoFragmentClickListener kind 0, CardInfoClickListener
 * kind 2): when the store's merchant checks it, the street and the zip code are needed (formState shows what is
 * missing); the address, or none, then goes on to the card's upload (addressEvent).
 */
class AddressCoroutine(private val viewModel: AccountViewModel, private val address: Address, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.requireBillingAddress.value != true) {
            viewModel.addressEvent.value = Event(Resource.success(null))
            return
        }
        val state = AddressFormState(
            streetError = if (address.address.isNullOrBlank()) R.string.error_address_required else null,
            zipCodeError = if (address.zipCode.isNullOrBlank()) R.string.error_zip_required else null)
        viewModel.formState.value = state
        if (state.isAddressValid) viewModel.addressEvent.value = Event(Resource.success(address))
    }
}

/**
 * The account's card form (CardInfoObserver kind 3): the card typed, with its billing address, is sent to be
 * tokenised and saved (AccountViewModel.saveCard); uploadEvent gets its token, or why it was refused.
 */
class CardFormCoroutine(
    private val viewModel: AccountViewModel, private val cardForm: CardForm, private val address: Address?,
    private val saveCard: Boolean, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadEvent.value = Event(Resource.loading())
        val result = withContext(Dispatchers.IO) { viewModel.saveCard(cardRequest(viewModel, cardForm, address, saveCard)) }
        viewModel.uploadEvent.value = Event(uploaded(viewModel, result))
    }
}

/**
 * The checkout's new card (CheckoutCardInfoListener kind 6): the card is tokenised (and saved when the customer ticks
 * it) as on the account's form, and its token becomes the checkout's card (CheckoutManager.setCreditCard), which the
 * order carries.
 */
class SaveCardJob(
    private val viewModel: AccountViewModel, private val cardForm: CardForm, private val address: Address?,
    private val saveCard: Boolean, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadEvent.value = Event(Resource.loading())
        val result = withContext(Dispatchers.IO) { viewModel.saveCard(cardRequest(viewModel, cardForm, address, saveCard)) }
        if (result is Success) viewModel.checkoutManager.setCreditCard(result.data as SavedCard?)
        viewModel.uploadEvent.value = Event(uploaded(viewModel, result))
    }
}

/** The gift card sheet's apply (GiftCardInfoClickListener kind 0): GiftCardLoader with the number and security code. */
class GiftCardCoroutine(
    private val viewModel: AccountViewModel, private val cardNumber: String, private val securityCode: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GiftCardLoader(viewModel, cardNumber, securityCode).load()
}

/**
 * GiftCardLoader's save: the gift card goes to the customer's profile over the client certificate
 * (AccountViewModel.saveGiftCard); what the back end kept comes back as the card the checkout pays with (its token).
 */
class GiftCardMerchantKeyLoader(private val viewModel: AccountViewModel, private val request: GiftCardSaveResponse) {
    suspend fun load(): Result<*> {
        val result = viewModel.saveGiftCard(request)
        val saved = (result as? Success<*>)?.data as GiftCardSaveResponse? ?: return result
        val card = SavedCard()
        card.id = saved.id
        card.token = saved.id
        card.first6 = saved.giftCard?.first6
        card.last4 = saved.giftCard?.last4
        card.cardType = "GIFT"
        card.merchantUuid = viewModel.repository.getCurrentLocation()?.merchantId
        card.merchantPubKey = request.merchantPubKey
        return Success(card)
    }
}

/** The card typed in the form as the back end takes it (what SaveCardCoroutine builds for the tickets' form). */
private suspend fun cardRequest(viewModel: AccountViewModel, cardForm: CardForm, address: Address?, saveCard: Boolean): CardResponse {
    val card = CloverCard()
    card.number = cardForm.cardNumber.replace(" ", "")
    card.expMonth = cardForm.expirationMonth
    card.expYear = cardForm.expirationYear
    card.cvv = cardForm.cvv
    card.zip = cardForm.postalCode
    if (address != null) {
        card.addressLine1 = address.address
        card.zip = address.zipCode
    }
    val number = card.number ?: ""
    if (number.length > 6) card.first6 = number.substring(0, 6)
    if (number.length > 4) card.last4 = number.substring(number.length - 4)
    val request = CardResponse(card, saveCard)
    request.merchantPubKey = viewModel.repository.getCurrentLocation()?.merchantPubKey
    return request
}

/** The upload's outcome for the forms' observers: the card's token, or the message to show. */
private fun uploaded(viewModel: AccountViewModel, result: Result<*>): Resource<String> =
    if (result is Success) Resource.success((result.data as SavedCard?)?.token)
    else Resource.error((result as? ErrorResult)?.message ?: viewModel.application.getString(R.string.card_upload_error))
