/*
 * Moves PrefetchThirteenWork onto Dispatchers.IO and suspends until it returns.
 */
package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchThirteen(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchThirteenWork(repository) }
}
