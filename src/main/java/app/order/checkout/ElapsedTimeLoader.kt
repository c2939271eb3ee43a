/*
 * Runs the view model's elapsed-time calculation on the IO dispatcher and passes the
 * currency-formatted result to totalComputationTime; invoking it, or launching it as a scope
 * function, only runs load.
 */
package app.order.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.MoneyUtils

class ElapsedTimeLoader(private val viewModel: OrderSummaryViewModel) : suspend (CoroutineScope) -> Unit {
    /** As OrderSummaryViewModel.refreshTotals launches it (`new ElapsedTimeLoader(this, null)`): runs [load]. */
    constructor(viewModel: OrderSummaryViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // withContext suspends until calculateElapsedTime finishes on the IO pool, then resumes on
        // the caller's dispatcher, so the formatting and hand-off below run there.
        val elapsedTimeLong = withContext(Dispatchers.IO) {
            viewModel.calculateElapsedTime()
        }

        viewModel.totalComputationTime.i(MoneyUtils.formatCurrency(elapsedTimeLong))
    }
}
