/*
 * Fetches the elapsed time on the IO dispatcher, then posts it to the view model's elapsedTime.
 */
package app.checkout3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun elapsedTimeCoroutine(viewModel: BalanceViewModel) {
    val elapsed = withContext(Dispatchers.IO) { fetchElapsedTime(viewModel) }
    viewModel.elapsedTime.postValue(elapsed)
}
