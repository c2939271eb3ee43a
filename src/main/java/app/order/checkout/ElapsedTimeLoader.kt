package app.order.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.MoneyUtils

class ElapsedTimeLoader(private val viewModel: OrderSummaryViewModel) {
    suspend fun load() {
        val elapsedTimeLong = withContext(Dispatchers.IO) {
            viewModel.calculateElapsedTime()
        }

        viewModel.totalComputationTime.i(MoneyUtils.formatCurrency(elapsedTimeLong))
    }
}
