/*
 * Computes the item count and then the total cost, each on the IO dispatcher and one after the
 * other. It turns them into a label and a formatted currency string, and publishes both as a
 * single pair through mutableLocation.
 */
package app.checkout3

import app.settings.MoneyUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCountSummary(private val viewModel: CheckoutViewModel2) {
    suspend operator fun invoke() {
        val itemCount = withContext(Dispatchers.IO, ItemCountCoroutine(viewModel, null) as suspend CoroutineScope.() -> Int)
        // Counts above one take the first string resource, while 0 and 1 take the second; for
        // example, 3 gives "3 " followed by the first string.
        val countText = if (itemCount > 1) "$itemCount ${viewModel.application.getString(2132017659)}"
        else "$itemCount ${viewModel.application.getString(2132017654)}"
        val totalCost = MoneyUtils.formatCurrency(
            withContext(Dispatchers.IO, TotalCostCoroutine(viewModel, null) as suspend CoroutineScope.() -> Long)
        )
        viewModel.mutableLocation.value = countText to totalCost
    }
}
