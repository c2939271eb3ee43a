package app.order.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What OrderSummaryViewModel launches on a dialog's result (its block is not in the sources): the order's discounts (DiscountsFetcher). */
class ApplyDiscountsCoroutine(private val viewModel: OrderSummaryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.discountsLiveData.i(DiscountsFetcher(viewModel, null).invokeSuspend(Unit))
    }
}
