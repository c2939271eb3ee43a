/*
 * Runs resetSelectionCoroutine on the IO dispatcher and returns whatever it returns.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.latencyLoader() = withContext(Dispatchers.IO) {
    resetSelectionCoroutine()
}
