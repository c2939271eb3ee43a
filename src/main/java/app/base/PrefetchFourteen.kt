/*
 * Runs PrefetchFourteenWork on the IO dispatcher, and wraps that call in a suspend lambda class so
 * a launcher can start it with just a view model.
 */
package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchFourteen(repository: ShopViewModel) {
    // The caller suspends until the work returns.
    withContext(Dispatchers.IO) { PrefetchFourteenWork(repository) }
}

/** The block the compiled callers launch (`new PrefetchFourteen(viewModel, null)`): runs [PrefetchFourteen]. */
class PrefetchFourteen(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope passed in is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchFourteen(viewModel)
}
