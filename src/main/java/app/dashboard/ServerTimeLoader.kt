/*
 * Runs loadMinimumAmountCoroutine on the IO dispatcher, then writes its result into serverTime
 * once withContext returns to the caller's dispatcher.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.loadServerTime() {
    val value = withContext(Dispatchers.IO) { loadMinimumAmountCoroutine() }
    serverTime.value = value
}
