package app.order.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What OrderSummaryViewModel launches after the discounts (its block is not in the sources): the order's amount before the tip, next to the total. */
class LoadSecondaryTotalCoroutine(private val viewModel: OrderSummaryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.secondaryTotalLiveData.i(viewModel.order.amount ?: 0L)
    }
}
