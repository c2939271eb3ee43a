/*
 * Suspends the caller while the item prefetch work for one Event2 runs on Dispatchers.IO.
 */
package app.base

import app.model.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchItem(repository: ShopViewModel, item: Event2) {
    withContext(Dispatchers.IO) { PrefetchItemWork(repository, item) }
}
