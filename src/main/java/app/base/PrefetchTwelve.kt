package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchTwelve(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchTwelveWork(repository) }
}

/** The block the compiled callers launch (`new PrefetchTwelve(viewModel, null)`): runs [PrefetchTwelve]. */
class PrefetchTwelve(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchTwelve(viewModel)
}
