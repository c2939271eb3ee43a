package app.tickets.checkout

import app.model.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Action for computing the price for the selected number of people and its subtotal
class FetchPriceAction(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        val e: Event2 = viewModel.event
        val p = e.getTotalPrice(viewModel.getPeopleCount())
        viewModel.selectedTicket.postValue(p)
        val subtotal = withContext(Dispatchers.IO) {
            CalculateSubtotalCoroutine(
                viewModel,
                p
            )()
        }
        viewModel.pendingAmount.postValue(subtotal)
    }
}
