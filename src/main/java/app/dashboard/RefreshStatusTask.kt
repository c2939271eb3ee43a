/*
 * Reads the tip list through readTotalCoroutine on the IO dispatcher and publishes it to
 * tipsListState.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Refreshes the tip list. */
suspend fun TipViewModel.refreshStatusTask() {
    
    val tipList = withContext(Dispatchers.IO) { readTotalCoroutine(this) }
    
    tipsListState.value = tipList
}
