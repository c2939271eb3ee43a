/*
 * Asks PointsLoader on the IO dispatcher whether points can be used, then passes that answer to
 * ProcessPaymentCoroutine, strictly in that order.
 */
package app.tickets.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CanUsePtsJob(private val viewModel: PointsViewModel,
    private val minPtsToOrder: Long) {

    suspend operator fun invoke() {
        val canUsePts = withContext(Dispatchers.IO) {
            PointsLoader(viewModel, minPtsToOrder).invoke()
        }

        withContext(Dispatchers.IO) {
            ProcessPaymentCoroutine(canUsePts, viewModel).invoke()
        }
    }

}
