/*
 * Reports whether the view model's repository currently holds an API token.
 */
package app.account.sync

class CheckSessionStatus(private val viewModel: WalletViewModel){
    suspend operator fun invoke() = viewModel.repo.hasApiToken()

}
