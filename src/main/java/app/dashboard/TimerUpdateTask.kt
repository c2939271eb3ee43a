/*
 * Reads the total size on the IO dispatcher and publishes it as a Long to totalSizeState.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Updates the total size value. */
suspend fun TipViewModel.timerUpdateTask() {
    
    val totalAmount = withContext(Dispatchers.IO) { totalSizeCoroutine(this) }.toLong()
    
    totalSizeState.value = totalAmount
}
