/*
 * Runs PopulateSessionCoroutine for this view model on the IO dispatcher, suspending until it
 * ends.
 */
package app.checkout3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckoutViewModel2.refreshSession() {
    withContext(Dispatchers.IO) {
        PopulateSessionCoroutine(this@refreshSession, null).invokeSuspend(Unit)
    }
}
