package app.tickets.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Action for loading price data
 */
class LoadPriceAction(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
// Run price loading logic on IO dispatcher
        withContext(Dispatchers.IO) {
            FetchPriceAction(viewModel)()
        }
    }
}
