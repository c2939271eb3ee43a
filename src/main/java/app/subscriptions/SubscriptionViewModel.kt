/*
 * Backs a subscription screen's coupon state, combining the active discounts from
 * EstimateRepository with the coupon held by the checkout manager. Creating the model registers it
 * as a checkout listener, loads the discounts into status and checks the current checkout coupon
 * into coupon. onCleared removes that listener again. couponFlow and applyCoupon redeem codes
 * through the repository, posting loading and then the converted result to result as one-shot
 * Events. combinedState merges status and couponState into one derived flag.
 */
package app.subscriptions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.event.Event
import app.model.Coupon2
import app.repository.EstimateRepository
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Result
import app.settings.CombinedLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionViewModel(
    app: Application,
    internal val repository: EstimateRepository
): SettingsViewModel(app) {
    @JvmField val billingManager = CheckoutManager.getInstance(app)
    private val mutableStatus = MutableLiveData<Resource<List<Coupon2>>>()
    val status: LiveData<Resource<List<Coupon2>>>
        get() = mutableStatus

    @JvmField val redeemResult = MutableLiveData<Event<Resource<Coupon2>>>()
    val result: LiveData<Event<Resource<Coupon2>>>
        get() = redeemResult

    private val mutableCoupon = MutableLiveData<Event<Result<*>>>()
    val coupon: LiveData<Event<Result<*>>>
        get() = mutableCoupon

    @JvmField val mutableCouponState = MutableLiveData<Boolean>()
    val couponState: LiveData<Boolean>
        get() = mutableCouponState

    /**
     * Emits loading until status succeeds. It then emits success(true) only when the discount list
     * is empty or null and couponState is not true. For example, zero discounts with couponState
     * null gives success(true), while one discount gives success(false).
     */
    val combinedState = (CombinedLiveData(status, couponState) as LiveData<Pair<Resource<List<Coupon2>>?, Boolean?>>).switchMap {
        val resource = it.first
        val couponEligibility = it.second
        liveData<Resource<Boolean>> {
            if (resource?.status != ResourceStatus.SUCCESS) {
                emit(Resource.loading(null))
            } else {
                val hasCoupons = resource?.data?.let { c -> c.isNotEmpty() } ?: false
                val couponApplied = couponEligibility ?: false
                emit(Resource.success(!(hasCoupons || couponApplied)))
            }
        }
    }

    init {
        billingManager.addListener(this)
        // Load valid discounts
        viewModelScope.launch {
            // postValue is used because these writes run on an IO thread; loading is posted before
            // the repository call, success after it.
            withContext(Dispatchers.IO) {
                mutableStatus.postValue(Resource.loading(null))
                val result = repository.getActiveDiscounts()
                mutableStatus.postValue(Resource.success(result))
            }
        }
        // Runs alongside the discount load above, so either may post first.
        refreshStatus()
        this.viewModelScope.launch {
            withContext(IO) {
                updateCouponVisibility()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with addListener in init so the manager stops calling back into a cleared model.
        billingManager.removeListener(this)
    }

    /**
     * The dialog result itself is ignored; any result triggers a fresh coupon check.
     */
    override fun onDialogResult(result: Result<*>?) {
        viewModelScope.launch {
            refreshCoupons()
        }
    }

    /** The applied coupon checked again, once the checkout's coupon changed (RefreshCouponsContinuation). */
    fun refreshCoupons() = refreshStatus()

    fun refreshStatus() {
        viewModelScope.launch {
            withContext(IO) {
                // Rechecks whatever coupon the manager currently holds; wrapping the result in
                // Event lets observers consume it once.
                val coupon = billingManager.checkCoupon(billingManager.coupon)
                mutableCoupon.postValue(Event(coupon))
            }
        }
    }

    /**
     * Converts the repository result off the main thread, then posts it as a single Event to
     * result.
     */
    private suspend fun fetchAndPost(result: Result<Coupon2>) {
        val resource = withContext(IO) {
            toResource(result)
        }
        redeemResult.postValue(Event(resource))
    }

    /**
     * Returns the launched Job; loading is posted before the redeem starts so observers show
     * progress at once.
     */
    fun couponFlow(code: String) = viewModelScope.launch {
            redeemResult.postValue(Event(Resource.loading(null)))
            val status = withContext(IO) {
                repository.redeemCoupon(code)
            }
            fetchAndPost(status)
    }

    fun reload() {
        viewModelScope.launch {
            withContext(IO) {
                clearCoupon()
            }
        }
    }

    fun applyCoupon(coupon: Coupon2) {
        viewModelScope.launch {
            val code = billingManager.coupon?.code
            // Re-selecting the coupon already applied at checkout skips the network redeem and
            // only calls selectCoupon in a separate coroutine.
            if (code == coupon.code) {
                viewModelScope.launch {
                    selectCoupon(coupon)
                }
                // Ends only the outer coroutine; the selectCoupon launch above keeps running.
                return@launch
            }
            redeemResult.postValue(Event(Resource.loading(null)))
            val status = withContext(IO) {
                repository.redeemCoupon(coupon.code)
            }
            fetchAndPost(status)
        }
    }

    companion object {
        /** fetchAndPost in the static shape its compiled continuation (CouponsLoadContinuation) calls. */
        @JvmStatic
        suspend fun fetchAndPost(viewModel: SubscriptionViewModel, result: Result<Coupon2>) = viewModel.fetchAndPost(result)
    }
}
