/*
 * Runs emitOrderSummaryContinuation on the IO dispatcher, suspending the caller until it
 * completes.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun backgroundTaskCoroutine(viewModel: WalletViewModel) {
        withContext(Dispatchers.IO) {
            emitOrderSummaryContinuation(viewModel)
        }
    }
