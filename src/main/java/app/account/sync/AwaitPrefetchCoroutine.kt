/*
 * Reads the repository's getDefaultAddress2 result on the IO dispatcher and returns it.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckoutViewModel.awaitPrefetch() =
    withContext(Dispatchers.IO) {
        repository.getDefaultAddress2()
    }
