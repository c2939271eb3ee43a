package app.tickets.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadQrCodeCoroutine(private val viewModel: TicketCheckoutViewModel, private val code: String) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        GenerateQrCodeCoroutine(viewModel, code).invoke()
    }
}
