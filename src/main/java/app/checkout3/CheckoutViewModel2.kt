/*
 * Keeps the checkout screen's state in LiveData and reloads the summary whenever the checkout
 * session or the cart manager calls back, because init registers this object with both and
 * onCleared removes it. fetchEstimate checks an on-demand delivery with the server at most once
 * every five minutes. On success it stores the returned schedule in the session; on any failure it
 * clears that schedule and usually the address too. Construction also starts a refresh, a
 * store-settings fetch for messageEvent and LaunchSyncIfEnabled, each in its own viewModelScope
 * coroutine.
 */
package app.checkout3


import app.event.Event
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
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
import app.result.Result
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import app.state.CartCallback
import app.state.CartManager
import app.model.CartItem
import com.braronia.app.R
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.StoreSettings
import com.braronia.app.core.data.serverData.OrderSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutViewModel2(
    ap: Application, @JvmField val repository: EstimateRepository
) : SettingsViewModel(ap), CartCallback {
    /**
     * Comes from getInstance, so it is shared; this object is added as its listener in init and
     * removed in onCleared.
     */
    @JvmField
    val session = CheckoutManager.getInstance(ap)
    @JvmField
    val locationSource = CartManager.getInstance(ap)
    private val mutableStatus = MutableLiveData<Event<Resource<Outcome>>?>()
    val status: LiveData<Event<Resource<Outcome>>?> = mutableStatus
    internal val mutableLocation = MutableLiveData<Pair<String, String>?>()
    val location: LiveData<Pair<String, String>?> = mutableLocation
    internal val mutableEstimate = MutableLiveData<Resource<OrderSummary>?>()
    val estimate: LiveData<Resource<OrderSummary>?> = mutableEstimate
    val saved =
        MutableLiveData<Event<Resource<Outcome>>?>()
    private val mutableCache =
        MutableLiveData<Event<Resource<SuccessOutcome?>>?>()
    val cached: LiveData<Event<Resource<SuccessOutcome?>>?> = mutableCache

    val message = MutableLiveData<String?>()

    /** The withdrawal of the account's deletion request ([RequestAccountDeletion]): loading, then the server's message or its error. */
    internal val mutableMessage = MutableLiveData<Event<Resource<String?>>?>()
    /** The same, as the checkout's activity observes it (CheckoutResultObserver kind 5: progress, then a sheet with the answer). */
    val errorEvent: LiveData<Event<Resource<String?>>?> get() = mutableMessage

    private val progress = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = progress

    /**
     * Set only by loadSavedAddresses, to true when the fetched list has at least one entry.
     */
    var isReady = false

    val addressFlow = repository.observeActiveUser()
    /**
     * Passes each value through unchanged.
     */
    val addressLiveData = addressFlow.map {
        it
    }

    /** Where the first-install reward's flag is kept ([TokenSaveCoroutine]: the preferences of this context). */
    @JvmField
    val accountId: android.content.Context = ap

    /** The first-install reward, asked for once per customer on this device while the checkout observes it ([RegisterFirstInstall]). */
    val firstInstall: LiveData<Resource<RewardResponse>?> = addressFlow.switchMap { user ->
        liveData { RegisterFirstInstall(this@CheckoutViewModel2, user)(this) }
    }

    /** The store's settings as the checkout opens, for their announcement (CheckoutResultObserver kind 6: a sheet with it). */
    val messageEvent = MutableLiveData<Event<Resource<StoreSettings>>?>()

    /**
     * Listeners are added before the first refresh, so change callbacks can start further
     * refreshes as soon as construction finishes.
     */
    init {
        session.addListener(this)
        locationSource.addListener(this)
        refresh()
        viewModelScope.launch {
            // If there is no current menu or it has no uuid, messageEvent is left unset.
            repository.fetchCurrentMenu()?.uuid?.let { messageEvent.value = Event(repository.fetchStoreSettings(it)) }
        }
        viewModelScope.launch {
            LaunchSyncIfEnabled(this@CheckoutViewModel2)()
        }
    }

    /**
     * Gives success with null data when nothing needs checking. An error carries an outcome and a
     * message; a success carries the validated outcome.
     */
    suspend fun fetchEstimate(): Resource<Outcome> {
        // Orders that are not on demand skip validation entirely.
        if (!session.isOnDemandOrderType()) return Resource.success(null)
        // With no stored schedule the timestamp is 0, so the check always counts as expired; with
        // timeout 1,000,000 and now 1,200,000 the gap is 200,000 ms, under 300,000, so it returns
        // early.
        val oldTimestamp = session.serverSchedule?.timeout ?: 0L
        val expired = System.currentTimeMillis() - oldTimestamp > 300_000
        if (!expired) return Resource.success(null)
        val raw = session.getScheduledTimeString()
        // A missing address only drops the schedule; the address stays cleared because it was
        // already null.
        val a = session.address ?: run {
            session.serverSchedule = null
            return Resource(
                ResourceStatus.ERROR, EmptyOutcome(null), application.getString(
                    R.string.order_type_error
                )
            )
        }
        val id = repository.getCurrentLocation()?.uuid
        // A missing location clears both the schedule and the address.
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
        val timeZone = session.timeZone
        val o = repository.validateDelivery(id, body, isClosedTime, timeZone)
        // The address is attached before branching, so error results carry it as well.
        o.address = a
        if (o is SuccessOutcome) {
            session.serverSchedule = o.data
            return Resource.success(o)
        } else {
            session.serverSchedule = null
            session.clearAddress()
            // The message comes from the outcome's own field, for example the error text of a
            // DeliveryTimeError.
            val msg = when (o) {
                is SuccessOutcome -> null
                is PendingOutcome -> o.data
                is DeliveryTimeError -> o.error
                is ChangeDeliveryTimeError -> o.error
                is EmptyOutcome -> o.data
                is Error -> o.error
                else -> null
            }
            return Resource(ResourceStatus.ERROR, o, msg)
        }
    }



    /**
     * Both lookups run on the IO dispatcher; when no token is found it returns early and isReady
     * keeps its previous value.
     */
    suspend fun loadSavedAddresses() {
        val token = withContext(Dispatchers.IO) {
            FetchMerchantId(this@CheckoutViewModel2)()
        } ?: return
        val l = withContext(Dispatchers.IO) {
            FetchByToken(this@CheckoutViewModel2, token)()
        }
        isReady = ArrayList(l).isNotEmpty()
    }

    /**
     * Cart item changes alone do not reload; every other callback below does.
     */
    override fun onCartChanged(items: ArrayList<CartItem>) {}

    override fun onItemsUpdated(list: ArrayList<*>?) {
        refresh()
    }

    override fun onRefresh() {
        refresh()
    }

    override fun onResult(result: Success<*>?) {
        refresh()
    }


    override fun onCleared() {
        super.onCleared()
        session.removeListener(this)
        locationSource.removeListener(this)
    }

    override fun onBannerStateChanged(pair: Pair<*, *>?) {
        refresh()
    }

    override fun onDialogResult(r: Result<*>?) {
        refresh()
    }

    /**
     * Each call starts a new coroutine, so several callbacks in a row start several overlapping
     * loads.
     */
    fun refresh() {
        viewModelScope.launch { LoadCountSummary(this@CheckoutViewModel2)() }
    }
}
