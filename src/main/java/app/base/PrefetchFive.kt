package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchFive(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchFiveWork(repository) }
}
