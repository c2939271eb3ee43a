package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchFive(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchFiveWork(repository) }
}

/** The block the compiled callers launch (`new PrefetchFive(viewModel, null)`): runs [PrefetchFive]. */
class PrefetchFive(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchFive(viewModel)
}
