package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveUserStatusLauncher(private val viewModel: WalletViewModel){
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ResolveUserStatus(viewModel).invoke()
        }
    }
}
