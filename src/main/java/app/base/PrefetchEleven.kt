package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchEleven(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchElevenWork(repository) }
}

/** The block the cart's order button launches with the cart empty (OrderButtonListener case 0, `new PrefetchEleven(viewModel, null)`). */
class PrefetchEleven(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchEleven(viewModel)
}
