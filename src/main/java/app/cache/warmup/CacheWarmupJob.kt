/*
 * Runs InitViewModelContinuation for the given SpecialInstructionViewModel on the main dispatcher,
 * and run suspends its caller until that block finishes.
 */
package app.cache.warmup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Cache warm-up, run on the main dispatcher
class CacheWarmupJob(private val cache: app.cache.warmup.SpecialInstructionViewModel) {
    suspend fun run() {
        withContext(Dispatchers.Main, InitViewModelContinuation(cache, null) as suspend CoroutineScope.() -> Unit)
    }
}
