package app.checkout3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.CartItem
import app.model.ServiceFee
import app.repository.EstimateRepository
import app.state.CartCallback
import app.state.CartManager
import kotlinx.coroutines.launch

/**
 * The cart's order estimate sheet's view model (EstimateFragment; app.cart.ViewModelFactory kind 3 makes it with the
 * checkout's state, the points and the cart, and listens to them, and launches its loaders, BalanceLoaders.kt). The
 * class is missing: [refresh] reads the amounts as the checkout computes them for the order (CheckoutManager, as the
 * summary step's BalanceLoader does), when the cart or the checkout changes. The names are those
 * EstimateFragment observes; each comment gives the SummaryTextUpdater kind that shows it.
 */
class BalanceViewModel(app: Application, estimateRepository: EstimateRepository) :
    CheckoutSession(app, estimateRepository), CartCallback {
    /** As app.cart.ViewModelFactory kind 3 makes it: with the settings repository it sets after. */
    constructor(app: Application) : this(app, EstimateRepository(app))

    @JvmField var cartManager: CartManager = CartManager.getInstance(app)
    /** The location tracker kind 3 hands it (it observes the tracker). */
    @JvmField var locationTracker: app.location.LocationTracker? = null

    /** 0: the cart's subtotal (its coupon is row 4). */
    @JvmField var balance = MutableLiveData<Long>()
    /** The same under the name kind 3 sets (`balance = mutableBalance = …`). */
    @JvmField var mutableBalance: MutableLiveData<Long> = balance
    /** 1: the total, with fees, tax and tip, less the points. */
    val taxDetails = MutableLiveData<Long>()
    /** 2: the store's service fee. */
    val serviceFeeState = MutableLiveData<ServiceFee?>()
    /** 3: the tax. */
    val taxVisible = MutableLiveData<Long>()
    /** 4: the coupon's discount. */
    val discountState = MutableLiveData<Long>()
    /** 5: the tip. */
    val transactionFeeState = MutableLiveData<Long>()
    /** 6: the points used ("120 points") and their value. */
    val lossPenaltyState = MutableLiveData<Pair<String, Long>>()
    /** 7: the order's note (its special instructions). */
    val lossPenaltyText = MutableLiveData<String?>()

    /** The names its loaders set: the service fee (DeliveryInfoLoader), the points row (OrderSummaryLoader), the
     *  cart's subtotal (TimestampLoader). */
    val mutableServiceFee get() = serviceFeeState
    val mutableOrderSummary get() = lossPenaltyState
    val mutableCartCount get() = balance
    /** The names CounterLoader, ElapsedTimeCoroutine and TimestampLoadJob set: the total (row 1), the tax (row 3) and
     *  the points the order spends, which no row shows (the points row is OrderSummaryLoader's). */
    val mutableWalletBalance get() = taxDetails
    val elapsedTime get() = taxVisible
    val timestamp = MutableLiveData<Long>()

    // The rest of what kind 3 sets; the sheet shows none of them.
    @JvmField var cards: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableCards: MutableLiveData<*>? = null
    @JvmField var history: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableHistory: MutableLiveData<*>? = null
    @JvmField var error: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableError: MutableLiveData<*>? = null
    @JvmField var message: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableMessage: MutableLiveData<*>? = null
    @JvmField var selection: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableSelection: MutableLiveData<*>? = null
    @JvmField var total: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableTotal: MutableLiveData<*>? = null

    /** Kind 3's first loads: the amounts ([refresh]); the sheet lists no cards or history. */
    fun refreshBalance() = refresh()
    fun refreshCards() {}
    fun refreshHistory() {}

    init {
        sessionManager.addListener(this)
        cartManager.addListener(this)
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val session = sessionManager
            balance.value = session.cart.calculateSubtotal()
            serviceFeeState.value = session.getServiceFee()
            taxVisible.value = session.getTaxAmount()
            discountState.value = session.getCouponAmount()
            transactionFeeState.value = session.getTipAmount()
            val pointsValue = session.computeTotal()
            lossPenaltyState.value = Pair(pointsRedeemer.formatPoints(session.usedPoints ?: 0L), pointsValue)
            taxDetails.value = session.computeSubtotal()
            lossPenaltyText.value = session.specialInstructions
        }
    }

    override fun onCartChanged(items: ArrayList<CartItem>) = refresh()

    override fun onCleared() {
        super.onCleared()
        sessionManager.removeListener(this)
        cartManager.removeListener(this)
    }
}
