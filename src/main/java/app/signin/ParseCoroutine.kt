/*
 * Sends the view model's phone, empty when null, and text parsed as an Int to
 * repository.updateCartQuantity.
 */
package app.signin

import logging.AppLogger

class ParseCoroutine(
    private val viewModel: CodeVerificationViewModel,
    private val text: String?
) {
    suspend fun run() =
        viewModel.repository.updateCartQuantity(
            viewModel.phone ?: "",
            // Unparsable input is logged and treated as 0
            text?.let {
                // A null text also gives 0, and toInt does not trim, so "12" gives 12 but " 12"
                // gives 0.
                try {
                    it.toInt()
                } catch (e: Exception) {
                    AppLogger.d(e)
                    0
                }
            } ?: 0
        )

}
