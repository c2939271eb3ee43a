/*
 * Moves PrefetchNineWork onto Dispatchers.IO and suspends until it returns.
 */
package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchNine(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchNineWork(repository) }
}
