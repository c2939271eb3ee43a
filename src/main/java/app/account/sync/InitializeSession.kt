/*
 * Calls the view model's start hook first, then loads the user profile on the IO dispatcher.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitializeSession(private val viewModel: WalletViewModel){
    suspend operator fun invoke() {
        viewModel.onStart()
        withContext(Dispatchers.IO) {
            LoadUserProfile(viewModel).invoke()
        }
    }
}
