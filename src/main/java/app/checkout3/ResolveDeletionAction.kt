/*
 * Picks the next checkout step from the session's available order types and posts it as a one-shot
 * event on mutableStatus.
 */
package app.checkout3


import app.event.Event
import app.checkout5.Success
import app.checkout5.PhoneNumberEvent
import app.checkout5.SaveCardOptionEvent
import app.checkout5.AddCardEvent
import app.checkout5.SelectCardEvent
import app.checkout5.ShowMessageEvent

class ResolveDeletionAction(private val viewModel: CheckoutViewModel2) {
    suspend operator fun invoke() {
        val orderTypes = viewModel.session.getAvailableOrderTypes()
        // A specific action is chosen only for exactly one order type; none or two or more post
        // Success(null) instead.
        if (orderTypes.isEmpty() || orderTypes.size > 1) {
            viewModel.mutableStatus.value = Event(Success(null))
            return
        }
        val item = orderTypes[0]
        // GooglePay prompts for a phone number only when the session requires it. ShopPay depends
        // on isReady and the API token, Card asks to add a card, and anything else shows a
        // message.
        val activationResult = when (item.payMethodType) {
            PaymentMethod.GooglePay -> {
                if (viewModel.session.needsPhoneVerification(item)) {
                    PhoneNumberEvent(viewModel.session.user?.phone)
                } else {
                    Success(item)
                }
            }
            PaymentMethod.ShopPay -> {
                if (viewModel.isReady) SelectCardEvent
                else SaveCardOptionEvent(viewModel.repository.hasApiToken())
            }
            PaymentMethod.Card -> AddCardEvent()
            else -> ShowMessageEvent(viewModel.context.getString(2132017556))
        }
        viewModel.mutableStatus.value = Event(activationResult)
    }
}
