/*
 * Runs readDurationCoroutine on the IO dispatcher, then writes its result into tipAmountState once
 * withContext returns to the caller's dispatcher.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.countLoader() {
    val value = withContext(Dispatchers.IO) { readDurationCoroutine() }
    tipAmountState.value = value
}
