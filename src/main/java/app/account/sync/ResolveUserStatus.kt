/*
 * Maps the payment-method list to one result event and posts it, wrapped in Event, to the view
 * model's summary stream; an empty or multi-entry list posts Success with a null item.
 */
package app.account.sync


import app.event.Event
import app.checkout5.AddCardEvent
import app.checkout5.ErrorMessage as MessageEvent
import app.checkout5.PhoneNumberEvent
import app.checkout5.Result
import app.checkout5.SaveCardOptionEvent
import app.checkout5.SelectCardEvent
import app.checkout5.Success
import app.cardcheckout.i
import app.model.PayMethodType

class ResolveUserStatus(private val viewModel: WalletViewModel){
    suspend operator fun invoke() {
        val list = viewModel.paymentManager.getPaymentMethodsList()
        // Only a single payment method can be resolved directly
        if (list.isEmpty() || list.size > 1) {
            viewModel._summaryLive.i(Event(Success(null)))
            return
        }
        val item = list[0]
        val result = when (item.payMethod) {
            PayMethodType.cash -> {
                // Cash passes straight to Success unless the manager requires phone verification,
                // in which case the known user phone, possibly null, is requested.
                if (viewModel.paymentManager.needsPhoneVerification(item)) {
                    val user = viewModel.paymentManager.user
                    PhoneNumberEvent(user?.phone)
                } else {
                    Success(item)
                }
            }
            PayMethodType.creditcard -> {
                // Before payment methods load, the save-card option carries whether an API token
                // exists.
                if (viewModel.paymentMethodsLoaded) {
                    SelectCardEvent()
                } else {
                    SaveCardOptionEvent(viewModel.repo.hasApiToken())
                }
            }
            PayMethodType.giftcard -> {
                AddCardEvent()
            }
            else -> {
                // Other method types yield an error message from a string resource.
                MessageEvent(viewModel.context.getString(2132017556))
            }
        }

        viewModel._summaryLive.i(Event(result))
    }
}
