package app.location.task

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.AnalyticsLogger
import app.base.SettingsViewModel
import app.model.CartItem
import app.model.ModifierGroupEntry
import app.resource.Resource
import app.result.Result
import app.settings.MoneyUtils
import app.settings.SettingsManager
import app.state.CartManager

/**
 * The item page's view model (app.cart.ViewModelFactory kind 21): the item the customer opened, the quantity,
 * the line's total and the result of adding it to the cart. Its compiled class is missing; this keeps what
 * ModifierGroupFragment's compiled handlers (ItemDetailAction, ItemDetailClickListener) and LocationLoadJob use.
 */
class LocationViewModel(app: Application) : SettingsViewModel(app), app.state.CartCallback {
    /** As app.cart.ViewModelFactory kind 21 makes it, with the store repository. */
    constructor(app: Application, storeRepository: app.repository.StoreRepository) : this(app) {
        this.storeRepository = storeRepository
    }

    @JvmField var storeRepository: app.repository.StoreRepository? = null
    @JvmField var cartManager: CartManager = CartManager.getInstance(app)
    // Live data kind 21 sets under its own names; the item page shows none of them.
    @JvmField var locations: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableLocations: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var selectedLocation: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var errorMessage: androidx.lifecycle.MutableLiveData<*>? = null

    /** Kind 21's first load and the cart it listens to: the item page keeps its own line, nothing to load. */
    fun loadLocations(query: String?) {}
    override fun onCartChanged(items: ArrayList<CartItem>) {}

    public override fun onCleared() {
        super.onCleared()
        cartManager.removeListener(this)
    }
    @JvmField val analyticsLogger: AnalyticsLogger = AnalyticsLogger.getInstance(app)
    @JvmField val settingsRepository: SettingsManager = settingsManager
    @JvmField val selectedCartItem = MutableLiveData<CartItem>()
    @JvmField val itemState: LiveData<Resource<CartItem>> = selectedCartItem.map { Resource.success(it) }
    @JvmField val quantity = MutableLiveData(1)
    @JvmField val total = MutableLiveData<Long>()
    @JvmField val resultLiveData = MutableLiveData<Result<*>>()

    /** Stock limits (siteService.itemStockUrl) are not fetched for the item page: no upper bound. */
    fun isQuantityAtMax(): Boolean = false

    fun increaseQuantity() {
        quantity.value = (quantity.value ?: 1) + 1
    }

    fun decreaseQuantity() {
        val current = quantity.value ?: 1
        if (current > 1) quantity.value = current - 1
    }

    /** The line's total: the item's price and the chosen modifiers', times the quantity. */
    fun updateTotal(selectedModifiers: ArrayList<ModifierGroupEntry>?) {
        var modifiers = 0L
        selectedModifiers?.forEach { group -> group.modifiers?.forEach { modifiers += it.price() * it.qty } }
        val price = MoneyUtils.parseLongOrZero(selectedCartItem.value?.price)
        total.value = (price + modifiers) * (quantity.value ?: 1)
    }
}
