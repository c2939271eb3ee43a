package app.order.checkout



import app.resource.ResourceStatus
import app.resource.Resource
import com.braronia.app.core.models.FullOrder
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class OrderLoader(private val viewModel: OrderDetailViewModel, private val orderId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** The compiled callers launch the loader as a coroutine block (OrderStateHandler 0, CheckoutClickListener2). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        if (viewModel.currentOrderId == orderId && viewModel._order.value?.status == ResourceStatus.SUCCESS) {
            // The order is already loaded: emit it again
            viewModel._order.i(viewModel._order.value)
        } else {
            viewModel.currentOrderId = orderId
            val repository = viewModel.repository
            // The stored copy shown first is lost: the orders table keeps no lines, and fetchOrderByUuid is the back end's.
            // val cachedOrder = withContext(Dispatchers.IO) {
                // repository.fetchOrderByUuid(orderId)
            // }
            // viewModel._order.i(Resource.success(cachedOrder))
            viewModel._order.i(Resource.loading(null))

            val orderFetchResult = repository.fetchOrderByUuid(orderId)
            when (orderFetchResult) {
                is ErrorResult -> {
                    viewModel._order.i(Resource(ResourceStatus.ERROR, null, orderFetchResult.message))
                }
                is Success -> {
                    val order = orderFetchResult.data as FullOrder?

                    // prepareModifiers and prepareOrderLines are lost with the view model's class.
                    // order?.getOrderLines()?.forEach { orderLineItem ->
                        // val modifiers = viewModel.prepareModifiers(orderLineItem.getModifiers()?.getElements())
                        // orderLineItem.getModifiers()?.setElements(modifiers)
                    // }
                    // val orderLines = viewModel.prepareOrderLines(order)
                    // order?.setOrderLines(orderLines)

                    order?.let { fullOrder ->
                        withContext(Dispatchers.IO) {
                            repository.saveOrder(fullOrder)
                        }
                    }
                    // its Clover receipt (OrderClickHandler 1): the back end's order id is Clover's, as the checkout's OrderSummary.id
                    viewModel.receiptId = order?.uuid
                    viewModel._order.i(Resource.success(order))
                }
                else -> {}
            }
        }
    }
}
