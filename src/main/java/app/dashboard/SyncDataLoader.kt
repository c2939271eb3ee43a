/*
 * Runs publishStatusCoroutine on the IO dispatcher and returns whatever it returns.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.syncDataLoader() = withContext(Dispatchers.IO) {
    publishStatusCoroutine()
}
