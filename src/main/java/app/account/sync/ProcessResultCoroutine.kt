/*
 * Computes eligibility via fetchAndApplyCoroutine, then passes it to applyTimeoutContinuation;
 * both run on IO, the second only after the first finishes.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processResultCoroutine(viewModel: WalletViewModel) {

        val eligible = withContext(Dispatchers.IO) {
            fetchAndApplyCoroutine(viewModel = viewModel)
        }
        withContext(Dispatchers.IO) {
            applyTimeoutContinuation(shouldApply = eligible, viewModel = viewModel)
        }
    }
