package app.tickets.checkout

import app.resource.Resource
import kotlinx.coroutines.CoroutineScope

/**
 * The ticket checkout's clean-up once the sheet closes or a ticket is claimed (CheckoutViewModel.processPayment):
 * the chosen card and the message are cleared and the calculator's points are reset, as ClearStateCoroutine does.
 */
class ProcessPaymentAction(private val viewModel: CheckoutViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedCard.value = Resource.success(null)
        viewModel.messageEvent.value = null
        viewModel.paymentState.submitPayment(0L, 0L)
    }
}
