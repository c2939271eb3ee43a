package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchThree(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchThreeWork(repository) }
}
