/*
 * Runs RepositoryLoadContinuation on the IO dispatcher, cast to a scope block, and stores whatever
 * it returns in loadingState.
 */
package app.checkout2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderLoader(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        val loadingStateDeferred = withContext(Dispatchers.IO, RepositoryLoadContinuation(viewModel, null) as suspend CoroutineScope.() -> Any?)
        viewModel.loadingState.value = loadingStateDeferred
    }
}
