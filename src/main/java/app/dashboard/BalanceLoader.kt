package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.MoneyUtils

suspend fun TipViewModel.balanceLoader() {
    val value = withContext(Dispatchers.IO) { loadMaximumAmountCoroutine() }
    balanceText.value = MoneyUtils.formatCurrency(value)
}
