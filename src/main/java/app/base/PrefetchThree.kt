/*
 * Runs PrefetchThreeWork on Dispatchers.IO, and wraps that call in a suspend function object
 * taking a CoroutineScope.
 */
package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchThree(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchThreeWork(repository) }
}

/** The block ShopViewModel.fetchHome launches (`new PrefetchThree(viewModel, null)`): runs [PrefetchThree]. */
class PrefetchThree(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The one-argument call resolves to the top-level suspend function, not this class's
     * two-argument constructor; the scope goes unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchThree(viewModel)
}
