/*
 * Reads the saved balance amount on the IO dispatcher, then publishes it as formatted currency
 * through the view model's balance holder.
 */
package app.checkout3

import app.settings.MoneyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBalanceAmount(private val viewModel: BalanceViewModel) {
    suspend operator fun invoke() {
        val savedAmount = withContext(Dispatchers.IO) { BalanceAmountCoroutine(viewModel).invoke() }

        // Assigned only after the IO read returns, so it runs back on the caller's context.
        viewModel.mutableBalance.value = MoneyUtils.formatCurrency(
            savedAmount
        )
    }
}
