/*
 * Drives checkout after an estimate. It posts loading and then the estimate result on saved. Only
 * when the estimate succeeds does it build the order request on IO, confirm it, and post each
 * stage to mutableEstimate. A confirmed summary with a low_stock code refreshes
 * StockStatusManager's stockData. An ordertype_not_found code clears the session order type and
 * reloads session settings from refreshed checkout settings. A successful confirmation logs the
 * session subtotal as a purchase amount.
 */
package app.checkout3

import com.braronia.app.R


import app.event.Event
import app.result.CouponDismissed
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import app.status.StockStatusManager
import coroutines.CoroutineUtils
import app.util2.isPositive
import androidx.lifecycle.viewModelScope
import app.requests.OrderRequest
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

suspend fun checkoutLoadCoroutine(viewModel: CheckoutViewModel2) {
    viewModel.saved.postValue(Event(Resource.loading()))
    // The estimate resource is posted whatever its status, but every later step runs only when it
    // is SUCCESS.
    val estimateResource = viewModel.fetchEstimate()
    viewModel.saved.postValue(Event(estimateResource))
    if (estimateResource.status == ResourceStatus.SUCCESS) {
        // CartOrderBuilder is cast to the suspending scope block that withContext expects, so the
        // order request is built on the IO dispatcher.
        when (val result = withContext(Dispatchers.IO, CartOrderBuilder(viewModel, null) as suspend CoroutineScope.() -> Result<OrderRequest>)) {
            is ErrorResult -> {
                viewModel.mutableEstimate.postValue(
                    Resource(ResourceStatus.ERROR, null, result.message)
                )
            }

            is CouponDismissed -> {
                val messageId = result.messageId
                // A null or non-positive id gives a null message, but the ERROR is still posted,
                // unlike the address flow, which posts nothing in that case.
                val message = if (messageId.isPositive()) {
                    viewModel.application.getString(messageId!!)
                } else {
                    null
                }
                viewModel.mutableEstimate.postValue(Resource(ResourceStatus.ERROR, null, message))
            }

            is Success -> {
                val order = result.data
                // A Success without data is still reported as an error, using the empty-data
                // string.
                if (order == null) {
                    viewModel.mutableEstimate.postValue(
                        Resource(ResourceStatus.ERROR, null, viewModel.application.getString(R.string.msg_empty_data))
                    )
                } else {
                    // Loading is posted again so observers see the confirm step in progress after
                    // the build step finished.
                    viewModel.mutableEstimate.postValue(Resource.loading())
                    val confirmResource =
                        withContext(Dispatchers.IO) { orderConfirmCoroutine(viewModel, order) }
                    viewModel.mutableEstimate.postValue(confirmResource)
                    val summary = confirmResource.data
                    // The code comparison ignores case, and it runs whenever the confirm resource
                    // has data, even if its status is not SUCCESS.
                    if (summary != null && "low_stock".equals(summary.errorCode, true)) {
                        val stockResult =
                            viewModel.repository.fetchStockData()
                        val stock = StockStatusManager.dispatcher.getInstance(viewModel.application) as StockStatusManager
                        // stockData takes the fetched data as it is, so an empty fetch result
                        // replaces the cached data with null.
                        stock.stockData = stockResult.data
                        val items = stock.stockData?.elements.orEmpty()
                        // walks the cached items without using them
                        for (item in items);
                    }
                    // This check is independent of the low_stock one, but both compare the same
                    // errorCode, so at most one of them matches.
                    if (summary != null && "ordertype_not_found".equals(
                            summary.errorCode,
                            true
                        )
                    ) {
                        // The order type is cleared first. If the refresh fails or returns no
                        // data, settings are not reloaded and the order type stays cleared.
                        viewModel.session.setOrderType(null, false)
                        val refreshResult = withContext(Dispatchers.IO) { refreshCartCoroutine(viewModel) }
                        if (refreshResult is Success && refreshResult.data != null) {
                            viewModel.session.loadSettings(
                                viewModel.viewModelScope,
                                viewModel.repository.fetchCurrentMenu(),
                                viewModel.repository.getCurrentLocation()?.onDemandDeliveriesEnabled,
                                viewModel.repository.getCurrentLocation()?.onDemandDeliveriesLabel,
                                viewModel.repository.getCurrentLocation()?.timeZone,
                                refreshResult.data
                            )
                        }
                    }
                    // Purchase logging depends only on the confirm status, not on which error-code
                    // branch ran above.
                    if (confirmResource.status == ResourceStatus.SUCCESS) {
                        viewModel.userRepository.logPurchaseAmount(viewModel.session.getSubtotal().toDouble())
                    }
                }
            }
        }
    }
}

/** The block `CheckoutResultObserver` (case 1, the shared view model's postOrder) launches on the checkout's view model. */
class CheckoutLoadCoroutine(private val viewModel: CheckoutViewModel2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to checkoutLoadCoroutine, which posts all results to the view model itself, so
     * invoke returns only Unit.
     */
    override suspend fun invoke(scope: CoroutineScope) = checkoutLoadCoroutine(viewModel)
}
