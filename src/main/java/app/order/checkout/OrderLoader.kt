package app.order.checkout



import app.resource.ResourceStatus
import app.resource.Resource
import com.braronia.app.core.models.FullOrder
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderLoader(private val viewModel: OrderDetailViewModel, private val orderId: String) {
    suspend fun load() {
        if (viewModel.currentOrderId == orderId && viewModel._order.value?.status == ResourceStatus.SUCCESS) {
            // The order is already loaded: emit it again
            viewModel._order.i(viewModel._order.value)
        } else {
            viewModel.currentOrderId = orderId
            val repository = viewModel.repository
            val cachedOrder = withContext(Dispatchers.IO) {
                repository.fetchOrderByUuid(orderId)
            }
            viewModel._order.i(Resource.success(cachedOrder))
            viewModel._order.i(Resource.loading(null))

            val orderFetchResult = repository.refreshOrder(orderId)
            when (orderFetchResult) {
                is ErrorResult -> {
                    viewModel._order.i(Resource(ResourceStatus.ERROR, null, orderFetchResult.message))
                }
                is Success -> {
                    val order = orderFetchResult.data as FullOrder?

                    order?.getOrderLines()?.forEach { orderLineItem ->
                        val modifiers = viewModel.prepareModifiers(orderLineItem.getModifiers()?.getElements())
                        orderLineItem.getModifiers()?.setElements(modifiers)
                    }
                    val orderLines = viewModel.prepareOrderLines(order)
                    order?.setOrderLines(orderLines)

                    order?.let { fullOrder ->
                        withContext(Dispatchers.IO) {
                            repository.saveOrder(fullOrder)
                        }
                    }
                    viewModel._order.i(Resource.success(order))
                }
            }
        }
    }
}
