package app.order.checkout

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.SettingsViewModel
import app.repository.OrderRepository
import app.resource.Resource
import com.braronia.app.core.models.FullOrder
import com.braronia.app.core.models.Payment

/**
 * An order's details (app.cart.ViewModelFactory kind 27 makes it with an OrderRepository; its class is missing, this
 * keeps what OrderDetailFragment2, OrderStateHandler and OrderLoader use): the order OrderLoader fetches, as a Resource.
 */
class OrderDetailViewModel(app: Application) : SettingsViewModel(app) {

    @JvmField
    var orderRepository: OrderRepository = OrderRepository(app)

    /** OrderLoader's name for the repository. */
    val repository: OrderRepository get() = orderRepository

    @JvmField
    var mutableOrder = MutableLiveData<Resource<Any?>>()

    /** OrderLoader's name for the order it sets. */
    val _order: MutableLiveData<Resource<Any?>> get() = mutableOrder

    @JvmField
    var order: LiveData<Resource<Any?>> = mutableOrder

    /** The order's payments, which the Kotlin fragment observes; the compiled handler lists them from the order itself. */
    val payments = MutableLiveData<Resource<ArrayList<Payment>>>()

    /** The uuid of the order loaded last (OrderLoader shows it again rather than fetching it twice). */
    var currentOrderId: String? = null

    companion object {
        /** An order can be ordered again when it has lines to put in the cart (OrderLocationCoroutine adds them). */
        @JvmStatic
        fun canReorder(order: FullOrder): Boolean = !order.orderLines.isNullOrEmpty()
    }
}
