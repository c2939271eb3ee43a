/*
 * Runs userRefreshCoroutine for the given view model on the IO dispatcher and suspends until it
 * returns.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine for refreshing user data
 */
internal suspend fun chainLoadCoroutine(_viewModel: WalletViewModel) {
    withContext(Dispatchers.IO) {
        userRefreshCoroutine(_viewModel)
    }
}
