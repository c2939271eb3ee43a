package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchEight(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchEightWork(repository) }
}
