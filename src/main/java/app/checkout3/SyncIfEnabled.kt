/*
 * Loads the saved addresses only when the repository holds an API token.
 */
package app.checkout3

class SyncIfEnabled(private val viewModel: CheckoutViewModel2) {
    suspend operator fun invoke() {
        if (viewModel.repository.hasApiToken()) {
            viewModel.loadSavedAddresses()
        }
    }
}
