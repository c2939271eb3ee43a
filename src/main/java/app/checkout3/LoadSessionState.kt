/*
 * Returns the repository's app-install reward check result unchanged.
 */
package app.checkout3

class LoadSessionState(private val viewModel: CheckoutViewModel2) {
    suspend operator fun invoke() = viewModel.repository.checkAppInstallReward()
}
