/*
 * Reports, on the IO dispatcher, whether the repository returns any addresses.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckoutViewModel.awaitFlow() =
    withContext(Dispatchers.IO) {
        repository.fetchAddresses().isNotEmpty()
    }
