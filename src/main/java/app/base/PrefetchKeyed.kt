package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchKeyed(repository: ShopViewModel, key: String) {
    withContext(Dispatchers.IO) { PrefetchKeyedWork(repository, key) }
}
