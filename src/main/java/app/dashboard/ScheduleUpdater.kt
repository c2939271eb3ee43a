/*
 * Passes timeout, which may be null, to applySelectedTipCoroutine on the IO dispatcher.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.scheduleUpdater(timeout: Long?) = withContext(Dispatchers.IO) {
    applySelectedTipCoroutine(timeout)
}
