package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchKeyed(repository: ShopViewModel, key: String) {
    withContext(Dispatchers.IO) { PrefetchKeyedWork(repository, key) }
}

/** The block the edit sheet launches once a code was texted to the new phone (EditProfileObserver 3, `new PrefetchKeyed(shopViewModel, key, null)`). */
class PrefetchKeyed(private val viewModel: ShopViewModel, private val key: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchKeyed(viewModel, key)
}
