/*
 * Runs readTimestampCoroutine on the IO dispatcher, then writes its result into timestamp once
 * withContext returns to the caller's dispatcher.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.durationLoader() {
    val value = withContext(Dispatchers.IO) { readTimestampCoroutine() }
    timestamp.value = value
}
