package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchFour(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchFourWork(repository) }
}
