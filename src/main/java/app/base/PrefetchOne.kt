package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchOne(repository: ShopViewModel) {
    withContext(Dispatchers.IO, EmitFlagThreeCoroutine(repository, null) as suspend CoroutineScope.() -> Unit)
}
