package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The block that MenuClickListener case 1 launches (new PrefetchSix(viewModel, null)): the flag that opens the saved-cards page
class PrefetchSix(private val repository: ShopViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO) { PrefetchSixWork(repository) }
    }
}
