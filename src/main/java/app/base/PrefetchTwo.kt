package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchTwo(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchTwoWork(repository) }
}
