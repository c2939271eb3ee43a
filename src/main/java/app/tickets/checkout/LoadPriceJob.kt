package app.tickets.checkout

import kotlinx.coroutines.CoroutineScope

/** CheckoutViewModel.refreshData's block: loads the price for the number of people ([LoadPriceAction]). */
class LoadPriceJob(private val viewModel: CheckoutViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadPriceAction(viewModel)()
}
