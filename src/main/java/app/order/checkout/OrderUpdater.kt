package app.order.checkout

import app.resource.Resource
import app.result.Success
import com.braronia.app.core.models.FullOrder

/**
 * The order details' refresh (OrderDetailFragment2.updateOrder, on resume and after the dialog's OK; its class is
 * missing): the order as the back end has it now, kept as the delivery's data (deliveryOrderData), whose DoorDash
 * tracking link OrderClickHandler 3 opens. On resume the page's order may not have come yet: the one asked for
 * (currentOrderId) is fetched. What [flag] changed is lost.
 */
class OrderUpdater(private val viewModel: OrderDetailViewModel, private val order: FullOrder?, private val flag: Boolean) {
    suspend fun update() {
        val uuid = order?.uuid ?: viewModel.currentOrderId ?: return
        val result = viewModel.repository.fetchOrderByUuid(uuid)
        if (result is Success) {
            viewModel.deliveryOrderData.value = Resource.success(result.data as FullOrder?)
        }
    }
}
