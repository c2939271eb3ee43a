package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchSeven(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchSevenWork(repository) }
}

/** The block the home page's ActionClickListener case 1 launches (`new PrefetchSeven(viewModel, null)`): runs [PrefetchSeven]. */
class PrefetchSeven(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchSeven(viewModel)
}
