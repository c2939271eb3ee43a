/*
 * Runs userAddressCoroutine on the IO dispatcher and suspends the caller until it finishes.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userAddressLaunchCoroutine(viewModel: WalletViewModel) {
        withContext(Dispatchers.IO) {
            userAddressCoroutine(viewModel = viewModel)
        }
    }
