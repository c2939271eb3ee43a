package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [ResetCacheJob] on the IO dispatcher
 */
internal suspend fun reloadCoroutine(_viewModel: WalletViewModel) {
    withContext(Dispatchers.IO) {
        ResetCacheJob(_viewModel, null).invokeSuspend(Unit)
    }
}
