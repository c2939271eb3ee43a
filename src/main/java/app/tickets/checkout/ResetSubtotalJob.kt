/*
 * Runs ResetSubtotalCoroutine on the IO dispatcher, then zeroes selectedPoints on the caller's
 * context; if the coroutine throws, selectedPoints keeps its value.
 */
package app.tickets.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetSubtotalJob(private val viewModel: PointsViewModel) {
    // resetSubtotal Flow
    suspend operator fun invoke() {
        // Non-blocking call to fetch data
        withContext(Dispatchers.IO) {
            ResetSubtotalCoroutine(viewModel).invoke()
        }.also {
            viewModel.selectedPoints = 0L
        }
    }

}
