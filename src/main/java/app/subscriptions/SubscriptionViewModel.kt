package app.subscriptions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.events.Event2
import app.model.Coupon2
import app.repository.EstimateRepository
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.Result
import app.settings.CombinedLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionViewModel(
    app: Application,
    internal val repository: EstimateRepository
): SettingsViewModel(app) {
    private val billingManager = CheckoutManager.getInstance(app)
    private val mutableStatus = MutableLiveData<Resource<List<App>>>()
    val status: LiveData<Resource<List<App>>>
        get() = mutableStatus

    private val mutableResult = MutableLiveData<Event2<Resource<List<Purchase>>>>()
    val result: LiveData<Event2<Resource<List<Purchase>>>>
        get() = mutableResult

    private val mutableCoupon = MutableLiveData<Event2<Result<List<Purchase>>>>()
    val coupon: LiveData<Event2<Result<List<Purchase>>>>
        get() = mutableCoupon

    private val mutableCouponState = MutableLiveData<Boolean>()
    val couponState: LiveData<Boolean>
        get() = mutableCouponState

    val combinedState = CombinedLiveData(status, couponState).switchMap {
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
        billingManager.register(this)
        // Load valid discounts
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mutableStatus.postValue(Resource.loading(null))
                val result = repository.getActiveDiscounts()
                mutableStatus.postValue(Resource.success(result))
            }
        }
        refreshStatus()
        this.viewModelScope.launch {
            withContext(IO) {
                updateCouponVisibility()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        billingManager.removeListener(this)
    }

    override fun onDialogResult(result: Result<Boolean>) {
        viewModelScope.launch {
            refreshCoupons()
        }
    }

    fun refreshStatus() {
        viewModelScope.launch {
            withContext(IO) {
                val coupon = billingManager.checkCoupon(billingManager.coupon)
                mutableCoupon.postValue(Event2(coupon))
            }
        }
    }

    private suspend fun fetchAndPost(result: Result<Coupon2>) {
        val resource = withContext(IO) {
            toResource(result)
        }
        mutableResult.postValue(Event2(resource))
    }

    fun couponFlow(code: String) = viewModelScope.launch {
            mutableResult.postValue(Event2(Resource.loading(null)))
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
            if (code == coupon.code) {
                viewModelScope.launch {
                    selectCoupon(coupon)
                }
                return@launch
            }
            mutableResult.postValue(Event2(Resource.loading(null)))
            val status = withContext(IO) {
                repository.redeemCoupon(coupon.code)
            }
            fetchAndPost(status)
        }
    }
}
