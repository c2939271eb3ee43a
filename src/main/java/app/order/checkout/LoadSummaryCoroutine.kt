package app.order.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What OrderSummaryViewModel.refreshPricing launches (its block is not in the sources; its name and the view model's
 * fields show it): the order's summary lines, each from its fetcher or calculator, set on the view model's live data
 * (SubtotalCalculator and ServiceFeeUpdater set theirs themselves); an amount the order lacks is 0.
 */
class LoadSummaryCoroutine(private val viewModel: OrderSummaryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SubtotalCalculator(viewModel, null).invokeSuspend(Unit)
        viewModel.deliveryFeeLiveData.i(DeliveryFeeFetcher(viewModel, null).invokeSuspend(Unit) ?: 0L)
        ServiceFeeUpdater(viewModel, null).invokeSuspend(Unit)
        viewModel.taxLiveData.i(TaxFetcher(viewModel, null).invokeSuspend(Unit) ?: 0L)
        viewModel.tipLiveData.i(TipFetcher(viewModel, null).invokeSuspend(Unit) ?: 0L)
        viewModel.discountsLiveData.i(DiscountsFetcher(viewModel, null).invokeSuspend(Unit))
    }
}
