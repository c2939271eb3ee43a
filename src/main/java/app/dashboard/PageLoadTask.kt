/*
 * Loads saved cards and payment methods into source, then reads the last amount and the fee. It
 * computes a split amount from those two values. It publishes the last amount joined with a
 * pending suffix, plus the split amount, to summaryState.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the page data and publishes the summary line. */
suspend fun TipViewModel.pageLoadTask() {
    
    val cart = withContext(Dispatchers.IO) { loadSavedCardsCoroutine(this) }
    val pointsByUser = withContext(Dispatchers.IO) { loadPaymentMethodsCoroutine(this) }
    
    source.cart = cart
    source.pointsInfo = pointsByUser
    
    val lastAmount = withContext(Dispatchers.IO) { readLastAmountCoroutine(this) }.toLong()
    val feePercent = withContext(Dispatchers.IO) { readFeeCoroutine(this) }.toLong()
    
    val splitAmount = withContext(Dispatchers.IO) { computeRangeAmountCoroutine(this, lastAmount, feePercent) }.toLong()
    val dashboardSuffix = withContext(Dispatchers.IO) { readPendingAmountCoroutine(this) }
    
    summaryState.value = Pair("$lastAmount $dashboardSuffix", splitAmount)
}
