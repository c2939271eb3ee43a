package app.checkout3


import app.event.Event
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.checkout5.ChangeDeliveryTimeError
import app.checkout5.DeliveryTimeError
import app.checkout5.EmptyOutcome
import app.checkout5.Error
import app.checkout5.Outcome
import app.checkout5.PendingOutcome
import app.checkout5.SuccessOutcome
import app.repository.EstimateRepository
import app.resource.DialogEvent
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.ResultEvent
import app.state.CartCallback
import app.state.CartManager
import com.braronia.app.R
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.SaleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutViewModel2(
    ap: Application, private val repository: EstimateRepository
) : SettingsViewModel(ap), CartCallback {
    private val session = CheckoutManager.getInstance(ap)
    private val locationSource = CartManager.getInstance(ap)
    private val mutableStatus = MutableLiveData<Event<Resource<Outcome>>?>()
    val status: LiveData<Event<Resource<Outcome>>?> = mutableStatus
    private val mutableLocation = MutableLiveData<Location?>()
    val location: LiveData<Location?> = mutableLocation
    internal val mutableEstimate = MutableLiveData<Event<Resource<SuccessOutcome?>>?>()
    val estimate: LiveData<Event<Resource<SuccessOutcome?>>?> = mutableEstimate
    val saved =
        MutableLiveData<Event<Resource<SuccessOutcome?>>?>()
    private val mutableCache =
        MutableLiveData<Event<Resource<SuccessOutcome?>>?>()
    val cached: LiveData<Event<Resource<SuccessOutcome?>>?> = mutableCache

    val message = MutableLiveData<String?>()

    private val progress = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = progress

    var isReady = false

    val addressFlow = repository.observeActiveUser()
    val addressLiveData = addressFlow.map {
        it
    }

    init {
        session.addListener(this)
        locationSource.addListener(this)
        refresh()
        viewModelScope.launch {
            LaunchSyncIfEnabled()
        }
    }

    private suspend fun fetchEstimate(): Resource<Outcome> {
        if (!session.isPickupOrder) return Resource.success(null)
        val oldTimestamp = session.serverSchedule?.timeout ?: 0L
        val expired = System.currentTimeMillis() - oldTimestamp > 300_000
        if (!expired) return Resource.success(null)
        val raw = session.getScheduledTimeString()
        val a = session.address ?: run {
            session.serverSchedule = null
            return Resource(
                ResourceStatus.ERROR, EmptyOutcome(null), application.getString(
                    R.string.order_type_error
                )
            )
        }
        val id = repository.getCurrentLocation()?.uuid
        if (id == null) {
            session.serverSchedule = null
            session.clearAddress()
            return Resource(
                ResourceStatus.ERROR, Error(null), application.getString(
                    R.string.order_type_error
                )
            )
        }
        val body = a.getEstimateBody(session.cart.calculateSubtotal(), raw)
        val isClosedTime = session.hasValidOpeningSchedule()
        val timeZone = session.getTimeZone()
        val o = repository.validateDelivery(id, body, isClosedTime, timeZone)
        o.address = a
        if (o is SuccessOutcome) {
            session.serverSchedule = o.data
            return Resource.success(o)
        } else {
            session.serverSchedule = null
            session.clearAddress()
            val msg = when (o) {
                is SuccessOutcome -> null
                is PendingOutcome -> o.data
                is DeliveryTimeError -> o.error
                is ChangeDeliveryTimeError -> o.error
                is EmptyOutcome -> o.data
                is Error -> o.error
            }
            return Resource(ResourceStatus.ERROR, o, msg)
        }
    }



    private suspend fun loadSavedAddresses() {
        val token = withContext(Dispatchers.IO) {
            FetchMerchantId()
        } ?: return
        val l = withContext(Dispatchers.IO) {
            FetchByToken(token)
        }
        isReady = ArrayList(l).isNotEmpty()
    }

    override fun onLocationsChanged(list: ArrayList<Location>) {}

    override fun onItemsUpdated(list: ArrayList<SaleItem>) {
        refresh()
    }

    override fun onRefresh() {
        refresh()
    }

    override fun onResult(result: ResultEvent) {
        refresh()
    }


    override fun onCleared() {
        super.onCleared()
        session.removeListener(this)
        locationSource.removeListener(this)
    }

    override fun onBannerStateChanged(pair: Pair<Boolean, Int?>) {
        refresh()
    }

    override fun onDialogResult(r: DialogEvent) {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { LoadCountSummary() }
    }
}
