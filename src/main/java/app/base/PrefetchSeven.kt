package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchSeven(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchSevenWork(repository) }
}
