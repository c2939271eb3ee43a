package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchSix(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchSixWork(repository) }
}
