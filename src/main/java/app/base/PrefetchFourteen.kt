package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchFourteen(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchFourteenWork(repository) }
}
