package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchEight(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchEightWork(repository) }
}

/** The block the compiled callers launch (`new PrefetchEight(viewModel, null)`): runs [PrefetchEight]. */
class PrefetchEight(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchEight(viewModel)
}
