/*
 * Saves an entered gift card for checkout. It posts a loading event, builds a GiftCard from the
 * number and PIN, adds the current location's merchant key, and runs GiftCardMerchantKeyLoader on
 * the IO dispatcher. A success makes the returned card the checkout manager's credit card and its
 * selected gift-card payment. Each branch then posts one final Resource on mainEvent.
 */
package app.account

import app.result.ErrorResult
import app.event.Event
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import app.payment.model.GiftCard
import app.payment.model.GiftCardSaveResponse
import app.event.ListItem
import app.model.PayMethodType
import app.payment.model.SavedCard
import com.braronia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GiftCardLoader(
    private val viewModel: AccountViewModel,
    private val cardNumber: String,
    private val giftCardPin: String
) {

    suspend fun load() {
        viewModel.mainEvent.value = Event(Resource.loading(null))

        val giftCard = GiftCard(null, null, null, null).apply {
            number = cardNumber
            securityCode = giftCardPin
            // The prefix and suffix each need strictly more digits than they take: a 16-digit
            // number gets first6 from indexes 0 to 5 and last4 from 12 to 15, a 6-digit number
            // gets only last4, and a 4-digit number gets neither.
            number?.length?.let { count ->
                if (count > 6) {
                    first6 = number?.substring(0, 6)
                }
                if (count > 4) {
                    last4 = number?.substring(count - 4, count)
                }
            }
        }
        val giftCardSaveResponse = GiftCardSaveResponse(null).apply {
            this.giftCard = giftCard
            // The key comes from the current location and stays null when there is none.
            merchantPubKey = viewModel.repository.getCurrentLocation()?.merchantPubKey
        }
        val response = withContext(Dispatchers.IO) {
            GiftCardMerchantKeyLoader(viewModel, giftCardSaveResponse).load()
        }
        val data = if (response is ErrorResult) {
            Resource(ResourceStatus.ERROR, null, response.message)

        } else if (response is Success) {
            val method = response.data as SavedCard?
            viewModel.checkoutManager.creditCard = method
            val item = ListItem()
            item.payMethod = PayMethodType.giftcard
            item.selected = true
            item.label = "Gift Card"
            // paid through Clover, as the cards are: the order carries the gift card's token (CartOrderBuilder)
            item.usesClover = true
            viewModel.checkoutManager.selectedPayment = item
            // the payload is attached after the item has been selected
            item.card = method

            viewModel.checkoutManager.notifyPaymentChanged()

            Resource.success(true)
        } else {
            Resource(
                ResourceStatus.ERROR,
                null,
                viewModel.application.getString(R.string.feedback_something_went_wrong)
            )
        }
        viewModel.mainEvent.value = Event(data)
    }
}
