package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchEleven(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchElevenWork(repository) }
}
