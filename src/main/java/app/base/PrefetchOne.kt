package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The block that MenuClickListener case 5 launches (new PrefetchOne(viewModel, null)): the flag that opens the manage page
class PrefetchOne(private val repository: ShopViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO, EmitFlagThreeCoroutine(repository, null) as suspend CoroutineScope.() -> Unit)
    }
}
