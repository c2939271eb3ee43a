/*
 * Runs a BooleanEmitter with the held view model and flag on Dispatchers.IO. The class also serves
 * as a suspending function of a CoroutineScope, so a coroutine builder can take it directly.
 */
package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FlagLauncher(
    private val viewModel: ShopViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** As the compiled callers launch it (MainNavigationTask: the current page tapped again). */
    constructor(viewModel: ShopViewModel, enabled: Boolean, continuation: Continuation<*>?) : this(viewModel, enabled)

    /**
     * Ignores the given scope and delegates to the no-argument invoke below.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        withContext(Dispatchers.IO, BooleanEmitter(viewModel, enabled, null) as suspend CoroutineScope.() -> Unit)
    }
}
