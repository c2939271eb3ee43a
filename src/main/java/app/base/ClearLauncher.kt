package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ClearLauncher(
    private val viewModel: ShopViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the compiled callers launch it (the home page's ActionClickListener case 2, the tickets). */
    constructor(viewModel: ShopViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        withContext(Dispatchers.IO, TrueEmitter(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
