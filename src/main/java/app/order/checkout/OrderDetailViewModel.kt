package app.order.checkout

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.SettingsViewModel
import app.event.Event
import app.repository.OrderRepository
import app.checkout5.CheckoutManager
import app.resource.Resource
import app.state.CartManager
import app.status.StockStatusManager
import com.braronia.app.core.models.FullOrder
import com.braronia.app.core.models.LineItem
import com.braronia.app.core.models.LineModifier
import com.braronia.app.core.models.Modifier
import com.braronia.app.core.models.Payment

/**
 * An order's details (app.cart.ViewModelFactory kind 27 makes it with an OrderRepository; its class is missing, this
 * keeps what OrderDetailFragment2, OrderStateHandler and OrderLoader use): the order OrderLoader fetches, as a Resource.
 */
class OrderDetailViewModel(app: Application) : SettingsViewModel(app), app.state.CartCallback {
    // What app.cart.ViewModelFactory kind 27 hands it under its own names: the order's lines, its status, the cart,
    // the settings store and the checkout's state.
    @JvmField var items: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableItems: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var status: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var cartManager: CartManager? = null
    @JvmField var settingsStore: app.settings.SettingsStore? = null
    @JvmField var sessionManager: app.session.SessionManager? = null

    /** The cart it listens to (kind 27) changed: the order's details don't show the cart. */
    override fun onCartChanged(items: ArrayList<app.model.CartItem>) {}

    public override fun onCleared() {
        super.onCleared()
        cartManager?.removeListener(this)
    }


    @JvmField
    var orderRepository: OrderRepository = OrderRepository(app)

    /** The same repository under the name OrderLoader, OrderLoadCoroutine and the reorder read. */
    @JvmField
    val repository: OrderRepository = orderRepository

    @JvmField
    var mutableOrder = androidx.lifecycle.X_2<Resource<Any?>>()

    /** OrderLoader's name for the order it sets (an X_2, as app.cart.ViewModelFactory kind 27 makes it: `i` sets it). */
    val _order: androidx.lifecycle.X_2<Resource<Any?>> get() = mutableOrder

    @JvmField
    var order: LiveData<Resource<Any?>> = mutableOrder

    /** The order's payments, which the Kotlin fragment observes; the compiled handler lists them from the order itself. */
    val payments = MutableLiveData<Resource<ArrayList<Payment>>>()

    /** The reorder's outcome (loadOrderLocation): the menu's items for the order's lines with their modifier groups, and why others were left out. */
    @JvmField
    val resource = MutableLiveData<Resource<Any?>>()

    /** The cart the reordered items go into (OrderClickHandler asks whether it is empty first). */
    @JvmField
    val cart: CartManager = CartManager.getInstance(app)

    /** The checkout the order's special instructions are carried to (SpecialInstructionsLoader). */
    val checkoutSession: CheckoutManager = CheckoutManager.getInstance(app)

    /** The store's stock, which OrderRepository.load refreshes and the reorder checks each item against. */
    val itemRules: StockStatusManager = StockStatusManager.dispatcher.getInstance(app) as StockStatusManager

    /** OrderLoadCoroutine's body (the repository's stock load), which loadOrderLocation runs on the IO dispatcher. */
    fun orderLoadCoroutine(): Resource<*> = OrderLoadCoroutine(this, null).invokeSuspend(Unit) as Resource<*>

    /** The order's lines, as the reorder walks them. */
    fun getLineItems(order: FullOrder?): List<LineItem> = order?.orderLines.orEmpty()

    /** A line's modifiers that name a menu modifier (only those can be matched to the item's groups). */
    fun filterModifiers(modifiers: ArrayList<LineModifier>?): ArrayList<LineModifier>? =
        modifiers?.filterTo(ArrayList()) { !it.modifier?.id.isNullOrEmpty() }

    /** The order as the delivery tracker's refresh (OrderUpdater) loads it; OrderClickHandler 3 opens its DoorDash link. */
    @JvmField
    val deliveryOrderData = MutableLiveData<Resource<Any?>>()

    /** The Clover receipt's id that OrderClickHandler 1 opens: the loaded order's (OrderLoader). */
    @JvmField
    var receiptId: String? = null

    /** Whether to ask for a review now (requestReviewIfNeeded sets it; OrderConfirmationFragment shows the review sheet). */
    @JvmField
    val reviewRequest = MutableLiveData<Event<Boolean>>()

    /** A message for the order's page (TaskRunnable kind 3, which nothing in the sources posts). */
    val message = MutableLiveData<Event<String>>()

    fun showMessage(message: String) {
        this.message.value = Event(message)
    }

    /** The uuid of the order loaded last (OrderLoader shows it again rather than fetching it twice). */
    var currentOrderId: String? = null

    companion object {
        /** An order can be ordered again when it has lines to put in the cart (OrderLocationCoroutine adds them). */
        @JvmStatic
        fun canReorder(order: FullOrder): Boolean = !order.orderLines.isNullOrEmpty()
    }
}

/** An order line's modifiers as the menu's modifiers: uuid, name, price and quantity (the group is looked up by the reorder). */
fun List<LineModifier>.toModifiers(): List<Modifier> =
    map { Modifier(uuid = it.modifier?.id ?: "", name = it.name, price = it.price, qty = it.qty) }
