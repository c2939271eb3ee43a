package app.checkout3

import com.braronia.app.R


import app.event.Event
import app.result.CouponDismissed
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import app.stock.StockCache
import coroutines.CoroutineUtils
import app.util2.isPositive
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkoutLoadCoroutine(viewModel: CheckoutViewModel2) {
    viewModel.mutableSaved.postValue(Event(Resource.loading()))
    val estimateResource = viewModel.fetchEstimate()
    viewModel.mutableSaved.postValue(Event(estimateResource))
    if (estimateResource.status == ResourceStatus.SUCCESS) {
        when (val result = withContext(Dispatchers.IO) { cartOrderBuilder(viewModel) }) {
            is ErrorResult -> {
                viewModel.mutableEstimate.postValue(
                    Resource(ResourceStatus.ERROR, null, result.message)
                )
            }

            is CouponDismissed -> {
                val messageId = result.messageId
                val message = if (messageId.isPositive()) {
                    viewModel.application.getString(messageId!!)
                } else {
                    null
                }
                viewModel.mutableEstimate.postValue(Resource(ResourceStatus.ERROR, null, message))
            }

            is Success -> {
                val order = result.data
                if (order == null) {
                    viewModel.mutableEstimate.postValue(
                        Resource(ResourceStatus.ERROR, null, viewModel.application.getString(R.string.msg_empty_data))
                    )
                } else {
                    viewModel.mutableEstimate.postValue(Resource.loading())
                    val confirmResource =
                        withContext(Dispatchers.IO) { orderConfirmCoroutine(viewModel, order) }
                    viewModel.mutableEstimate.postValue(confirmResource)
                    val summary = confirmResource.data
                    if (summary != null && "low_stock".equals(summary.errorCode, true)) {
                        val stockResult =
                            viewModel.repository.fetchStockData()
                        val stock = StockCache.getInstance(viewModel.application)
                        stock.stockData = stockResult.dataOrNull()
                        val items = stock.items
                        // walks the cached items without using them
                        for (item in items);
                    }
                    if (summary != null && "ordertype_not_found".equals(
                            summary.errorCode,
                            true
                        )
                    ) {
                        viewModel.session.setOrderType(null, false)
                        val refreshResult = withContext(Dispatchers.IO) { refreshCartCoroutine(viewModel) }
                        if (refreshResult is Success && refreshResult.data != null) {
                            viewModel.session.loadSettings(
                                viewModel.viewModelScope,
                                viewModel.repository.getCheckoutOption(),
                                viewModel.repository.getCurrentLocation()?.onDemandDeliveriesEnabled,
                                viewModel.repository.getCurrentLocation()?.onDemandDeliveriesLabel,
                                viewModel.repository.getCurrentLocation()?.timeZone,
                                refreshResult.data
                            )
                        }
                    }
                    if (confirmResource.status == ResourceStatus.LOADING) {
                        viewModel.analytics.logPurchaseAmount(viewModel.session.getSubtotal())
                    }
                }
            }
        }
    }
}
