package app.checkout3

import app.settings.MoneyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCountSummary(private val viewModel: CheckoutViewModel2) {
    suspend operator fun invoke() {
        val itemCount = withContext(Dispatchers.IO) { ItemCountCoroutine(viewModel).invoke() }.toInt()
        val countText = if (itemCount > 1) "$itemCount ${viewModel.context.getString(2132017659)}"
        else "$itemCount ${viewModel.context.getString(2132017654)}"
        val totalCost = MoneyUtils.formatCurrency(
            withContext(Dispatchers.IO) { TotalCostCoroutine(viewModel).invoke() }
        )
        viewModel.mutableLocation.value = countText to totalCost
    }
}
