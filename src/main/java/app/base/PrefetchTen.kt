package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchTen(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchTenWork(repository) }
}
