/*
 * Returns the session manager's address, read on the IO dispatcher.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckoutViewModel.awaitStatus() =
    withContext(Dispatchers.IO) {
        sessionManager.address
    }
