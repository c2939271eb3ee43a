package app.rewards

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.cart.CartViewModel
import app.home.CartViewModel as HomeViewModel
import app.checkout5.CheckoutManager
import app.model.Coupon
import app.repository.EstimateRepository
import app.repository.StoreRepository
import app.state.CartManager
import app.status.StockStatusManager
import kotlinx.coroutines.launch

/*
 * The rewards sheet's view models (ViewModelFactoryProvider names app.cart.ViewModelFactory kinds 20 and 1; kind 1
 * sets the cart view model's fields under other names) and what the sheet asks of the cart's view model (`CartViewModel2` in RewardsFragment).
 */

/** The home's view model (kind 20), whose discounted items element the sheet lists. */
internal fun homeViewModelFactory(application: Application) =
    viewModelFactory { initializer { HomeViewModel(application, EstimateRepository(application)) } }

/** The cart's view model (kind 1), made as the cart page makes it. */
internal fun cartViewModelFactory(app: Application) = viewModelFactory {
    initializer {
        CartViewModel(app).apply {
            cartRepository = StoreRepository(app)
            cartItemsLiveData = MutableLiveData<Any>()
            loadingState = MutableLiveData<Any>()
            cartSummary = CartManager.getInstance(app)
            eventTracker = StockStatusManager.dispatcher.getInstance(app) as StockStatusManager
            cartSummary.addListener(this)
            onCartChanged(cartSummary.items)
        }
    }
}

/** The cart's items as they change: the rows show which discounted items are in it. */
val CartViewModel.selectedRewards: LiveData<*> get() = cartItemsLiveData

val CartViewModel.loading: LiveData<*> get() = loadingState

/** Takes the reward's item (the cart item noted with its uuid) out of the cart. */
fun CartViewModel.toggleReward(rewardUuid: String) {
    viewModelScope.launch {
        val cart = cartSummary
        if (cart.items.removeAll { it.customNote == rewardUuid }) cart.notifyListeners(cart.items)
    }
}

/** A tapped discounted item: out of the cart if it is in, else into it as the current menu's item at its price. */
fun CartViewModel.applyCoupon(coupon: Coupon?) {
    if (coupon == null) return
    if (hasReward(coupon.uuid)) return toggleReward(coupon.uuid)
    val menuUuid = CheckoutManager.getInstance(application).orderConfig?.uuid ?: ""
    viewModelScope.launch { cartSummary.addItem(coupon.buildCartItem(menuUuid), arrayListOf()) }
}
