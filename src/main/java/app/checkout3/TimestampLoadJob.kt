/*
 * Reads a long on the IO dispatcher, then stores it in timestamp.
 */
package app.checkout3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BalanceViewModel.loadTimestamp() {
    timestamp.value = withContext(Dispatchers.IO) {
        ReadLongSecondCoroutine()
    }
}
