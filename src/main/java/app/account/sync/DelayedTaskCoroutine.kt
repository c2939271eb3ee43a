/*
 * Returns the session manager's isAmountCovered answer for delayMillis, passed as delayInMs.
 */
package app.account.sync

suspend fun delayedTaskCoroutine(viewModel: CheckoutViewModel, delayMillis: Long): Boolean {
        return viewModel.sessionManager.isAmountCovered(delayInMs = delayMillis)
    }
