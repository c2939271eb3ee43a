package app.account.sync


import app.event.Event
import app.checkout5.AddCardEvent
import app.checkout5.MessageEvent
import app.checkout5.PhoneNumberEvent
import app.checkout5.Result
import app.checkout5.SaveCardOptionEvent
import app.checkout5.SelectCardEvent

class ResolveUserStatus(private val viewModel: WalletViewModel){
    suspend operator fun invoke() {
        val list = viewModel.paymentManager.getPaymentMethodsList()
        // Only a single payment method can be resolved directly
        if (list.isEmpty() || list.size > 1) {
            viewModel._summaryLive.i(Event(Result.Success(null)))
            return
        }
        val item = list[0]
        val result = when (item.paymentType) {
            app.repository.PaymentType.DUE_AT_STORE -> {
                if (viewModel.paymentManager.needsPhoneVerification(item)) {
                    val user = viewModel.paymentManager.getUser()
                    PhoneNumberEvent(user?.phone)
                } else {
                    Result.Success(item)
                }
            }
            app.repository.PaymentType.CREDIT_CARD -> {
                if (viewModel.paymentMethodsLoaded) {
                    SelectCardEvent
                } else {
                    SaveCardOptionEvent(viewModel.repo.hasApiToken())
                }
            }
            app.repository.PaymentType.NEW_CC -> {
                AddCardEvent()
            }
            else -> {
                MessageEvent(viewModel.context.getString(2132017556))
            }
        }

        viewModel._summaryLive.i(Event(result))
    }
}
