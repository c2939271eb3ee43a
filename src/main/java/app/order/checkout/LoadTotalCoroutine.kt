package app.order.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What OrderSummaryViewModel launches when the checkout's state changes (its block is not in the sources): the order's total (TotalCalculator). */
class LoadTotalCoroutine(private val viewModel: OrderSummaryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.totalLiveData.i(TotalCalculator(viewModel, null).invokeSuspend(Unit))
    }
}
