/*
 * Suspends the caller while the keyed prefetch work for one key runs on Dispatchers.IO.
 */
package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchKeyedTwo(repository: ShopViewModel, key: String) {
    withContext(Dispatchers.IO) { PrefetchKeyedTwoWork(repository, key) }
}
