/*
 * Builds a QR bitmap on the IO dispatcher and reports it through the view model's live data, first
 * as loading, then as success.
 */
package app.tickets.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource

class GenerateQrCodeCoroutine(private val viewModel: TicketCheckoutViewModel, private val qrPayload: String) {

    suspend operator fun invoke() {
        viewModel.qrBitmapLive.postValue(Resource.loading(null))
        val qr = withContext(Dispatchers.IO) { QrGenerator.generate(qrPayload) }
        viewModel.qrBitmapLive.postValue(Resource.success(qr))
    }
}
