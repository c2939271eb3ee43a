package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchTwelve(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchTwelveWork(repository) }
}
