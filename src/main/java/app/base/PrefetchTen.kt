package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchTen(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchTenWork(repository) }
}

/** The block the home page's ActionClickListener case 7 launches (`new PrefetchTen(viewModel, null)`): runs [PrefetchTen]. */
class PrefetchTen(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchTen(viewModel)
}
