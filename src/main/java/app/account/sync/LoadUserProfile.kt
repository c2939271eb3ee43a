/*
 * Chooses the user source by token state. Without a token, the payment manager's user is
 * formatted; with one, the payment list loads before the repository's current user is formatted.
 */
package app.account.sync

class LoadUserProfile(private val viewModel: WalletViewModel){
    suspend operator fun invoke() {

        val hasToken = viewModel.repo.hasApiToken()

        if (!hasToken) {
            val u= viewModel.paymentManager.getUser()
            viewModel.formatUserPhone(u)
        } else {
                viewModel.loadPaymentList()
                val u = viewModel.repo.getCurrentUser()
                viewModel.formatUserPhone(u)
            }
        }

}
