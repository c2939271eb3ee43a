/*
 * Reads the cache size on the IO dispatcher, converts it to Long and publishes it to
 * cacheSizeState.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Updates tip-counter summary values. */
suspend fun TipViewModel.counterUpdateTask() {
    
    val totalCount = withContext(Dispatchers.IO) { cacheSizeCoroutine(this) }.toLong()
    
    cacheSizeState.value = totalCount
}
