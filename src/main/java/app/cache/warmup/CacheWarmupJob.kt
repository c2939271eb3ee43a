package app.cache.warmup

import kotlinx.coroutines.withContext

// Cache warm-up, run on the IO dispatcher
class CacheWarmupJob(private val cache: app.cache.warmup.SpecialInstructionViewModel) {
    suspend fun run() {
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            cache.AdditionalRequirements()
        }
    }
}
