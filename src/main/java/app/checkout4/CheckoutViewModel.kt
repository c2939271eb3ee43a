/*
 * Holds checkout address state: it checks addresses against delivery estimates, stores an accepted
 * one in the checkout store, and exposes results through events, messages and a reloading address
 * list. fetchEstimate is the shared path: each caller posts LOADING, gets an estimate, sets the
 * address only on a SuccessOutcome, then posts the result. The view model registers with the store
 * as a listener when created and unregisters in onCleared.
 */
package app.checkout4

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.AddressDialogState
import app.checkout5.ChangeDeliveryTimeError
import app.checkout5.CheckoutManager
import app.checkout5.DeliveryTimeError
import app.checkout5.SuccessOutcome
import app.event.Event
import app.repository.UserRepository
import app.repository.EstimateRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import com.bumptech.glide.d_2
import com.braronia.app.R
import com.braronia.app.core.models.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutViewModel(app: Application, val repository: EstimateRepository) : SettingsViewModel(app) {
    /**
     * Shared store that holds the cart, schedule and chosen address, and that receives this view
     * model as a listener.
     */
    val store = CheckoutManager.getInstance(app)

    val mutableMessages = MutableLiveData<Event<Any>>()
    val messages = mutableMessages
    val mutableEvents = MutableLiveData<Event<Resource<Any?>>>()
    val events = mutableEvents

    init {
        store.addListener(this)
    }

    /**
     * Maps each non-null active user to its address list from get; a null user maps to null.
     */
    val stateLiveData = d_2.o(repository.observeActiveUser()) { it?.let { get(it) } }

    companion object {
        // Requests a delivery estimate for the address at the current location;
        // a successful estimate also updates the stored schedule.
        suspend fun CheckoutViewModel.fetchEstimate(address: Address): Resource<Any?> {
            val location = repository.getCurrentLocation()
            // Without a known location no request is made, and the error asks the user to turn
            // location on.
            val neighborhoodUuid = location?.uuid ?: return Resource(
                ResourceStatus.ERROR,
                message = application.getString(R.string.activate_location)
            )

            val store = this.store
            val cartTotal = store.cart.calculateSubtotal()
            val schedule = store.getScheduledTimeString()

            val estimate = repository.validateDelivery(
                neighborhoodUuid,
                address.getEstimateBody(cartTotal, schedule),
                store.hasValidOpeningSchedule(),
                store.timeZone
            ).apply {
                // The address is attached to the estimate so onCredentialsUpdated can later retry
                // with it.
                this.address = address
            }

            return if (estimate is SuccessOutcome) {
                store.setServerSchedule(estimate.data)
                // The estimate itself becomes the resource data, so callers test whether data is
                // SuccessOutcome.
                Resource(ResourceStatus.SUCCESS, estimate)
            } else {
                Resource(ResourceStatus.ERROR, estimate)
            }
        }
    }

    /** The user's saved addresses, fetched from the back end into the device's store. */
    fun get(user: Any): LiveData<Resource<List<Address>>> = liveData {
        emit(Resource(ResourceStatus.LOADING))
        emit(Resource(ResourceStatus.SUCCESS, repository.fetchAddresses()))
        // a finished change (set default, delete) reloads them
        emitSource(mutableLoading.switchMap { event ->
            liveData<Resource<List<Address>>> {
                val done = (event as Event<*>).peekContent()
                // Example: a LOADING or ERROR event emits nothing; a SUCCESS event from a sync or
                // a default change refetches and emits the list.
                if (done is Resource<*> && done.status == ResourceStatus.SUCCESS) emit(Resource(ResourceStatus.SUCCESS, repository.fetchAddresses()))
            }
        })
    }

    /** Checks the chosen address for delivery and, when it is served, makes it the order's. */
    suspend fun selectCheckoutAddress(address: Address) {
        // The value setter needs the main thread, so only the fetch itself moves to IO.
        mutableEvents.value = Event(Resource(ResourceStatus.LOADING))
        val resource = withContext(Dispatchers.IO) {
            fetchEstimate(address)
        }
        if (resource.data is SuccessOutcome) {
            store.setAddress(address)
        }
        mutableEvents.value = Event(resource)
    }

    override fun onCredentialsUpdated(service: String?, action: String?, data: String?) {
        viewModelScope.launch {
            // Retries the estimate when the last one failed on the delivery time.
            val state = (mutableEvents.value?.content?.data as AddressDialogState?) ?: return@launch
            val address = state.address

            if ((state is ChangeDeliveryTimeError || state is DeliveryTimeError) && address != null) {
                mutableEvents.value = Event(Resource(ResourceStatus.LOADING))
                val resource = withContext(Dispatchers.IO) {
                    fetchEstimate(address)
                }
                if (resource.data is SuccessOutcome) {
                    store.setAddress(address)
                }
                mutableEvents.value = Event(resource)
            }
        }
    }

    override fun onBannerStateChanged(state: Pair<*, *>) {
        // Only the second element of the pair is forwarded, wrapped as a Success message.
        mutableMessages.value = Event(Success(state.second))
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering keeps the store from calling back into a cleared view model.
        store.removeListener(this)
    }
}
