/*
 * Holds the address screen's live data streams and computes delivery estimates for an address. The
 * companion fetchEstimate reads the current location from the repository and builds an estimate
 * body from the cart subtotal and scheduled time. It asks the repository to validate delivery and
 * wraps the outcome as a Resource, updating the shared CheckoutManager's schedule only on success.
 * onCredentialsUpdated reruns that estimate when the last posted result was a delivery time error.
 * Each stream pairs a mutable holder with an exposed property that returns the same object.
 */
package app.address

import com.braronia.app.R

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.AddressDialogState
import app.checkout5.ChangeDeliveryTimeError
import app.checkout5.CheckoutManager
import app.checkout5.DeliveryTimeError
import app.checkout5.SuccessOutcome
import app.event.Event
import app.points3.AddressFormState
import app.resource.Resource
import app.resource.ResourceStatus
import app.repository.EstimateRepository
import com.braronia.app.core.models.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimateViewModel(
    app: Application,
    val repository: EstimateRepository
) : SettingsViewModel(app) {

    val mutableStatus: MutableLiveData<Event<AddressFormState>> = MutableLiveData()
    val status: LiveData<Event<AddressFormState>> = mutableStatus

    val mutableEvents: MutableLiveData<Event<Any>> = MutableLiveData()
    val events: LiveData<Event<Any>> = mutableEvents

    val mutableResult: MutableLiveData<Event<Resource<AddressDialogState>>> = MutableLiveData()
    /**
     * Unlike status, events and message, result is exposed as MutableLiveData, so holders of the
     * view model can post to it too.
     */
    val result: MutableLiveData<Event<Resource<AddressDialogState>>> = mutableResult


    val mutableMessage: MutableLiveData<Event<Any>> = MutableLiveData()
    val message: LiveData<Event<Any>> = mutableMessage

    /** The device's geocoder, which finds the coordinates of a written address (geocodeAddress). */
    val geocoder by lazy { android.location.Geocoder(application) }

    /** The form's check (AddressGeocodeJob), the geocoded address for the profile, the saved address. */
    val state get() = mutableStatus
    /**
     * These getters return the same holders as events and message, so posting through either name
     * reaches the same observers.
     */
    val statusLive get() = mutableEvents
    val addressEvent get() = mutableMessage

    /** The delivery estimate for the geocoded address, as the checkout asks it. */
    suspend fun fetchEstimate(address: Address?): Resource<AddressDialogState> = fetchEstimate(this, address!!)

    /**
     * The three arguments are not read; any credentials update can trigger the retry below.
     */
    override fun onCredentialsUpdated(p0: String, p1: String, p2: String) {

        // Retries the estimate when the last result was a delivery time error
        viewModelScope.launch {
            // Each step returns without work if the result, its content, its data or the data's
            // address is missing, so only a result carrying an address is retried.
            val current = mutableResult.value ?: return@launch
            val state = current.content ?: return@launch
            val data = state.data ?: return@launch
            val address = data.address ?: return@launch
            // Only the two delivery time error outcomes are retried; a success or any other error
            // is left as posted.
            if (!(data is ChangeDeliveryTimeError || data is DeliveryTimeError)) return@launch

            // Loading is posted on the view model scope before the fetch moves to IO, and the
            // final resource is posted back on that scope.
            mutableResult.value = Event(Resource.loading())

            val resource = withContext(Dispatchers.IO) {
                fetchEstimate(this@EstimateViewModel, address)
            }

            mutableResult.value = Event(resource)
        }

    }

    companion object {
        @JvmStatic
        suspend fun fetchEstimate(viewModel: EstimateViewModel, address: Address): Resource<AddressDialogState> {
            // A missing location and a location without a uuid both yield ERROR with null data and
            // the same message.
            val location = viewModel.repository.getCurrentLocation() ?: return Resource(
                ResourceStatus.ERROR,
                null,
                viewModel.application.getString(R.string.no_valid_location)
            )
            val warehouseUuid = location.uuid ?: return Resource(
                ResourceStatus.ERROR,
                null,
                viewModel.application.getString(R.string.no_valid_location)
            )

            val instance = CheckoutManager.getInstance(viewModel.application)
            val body = address.getEstimateBody(instance.cart.calculateSubtotal(), instance.getScheduledTimeString())
            val result: AddressDialogState = viewModel.repository.validateDelivery(
                warehouseUuid,
                body,
                instance.hasValidOpeningSchedule(),
                instance.timeZone
            )
            // The address is attached before the type check, so error results carry it too;
            // onCredentialsUpdated depends on this to retry them.
            result.address = address

            // A non-success outcome becomes ERROR with the outcome as data and no message, so
            // observers can tell the error kind by its type.
            if (result !is SuccessOutcome) {
                return Resource(ResourceStatus.ERROR, result, null)
            }
            instance.setServerSchedule(result.data)
            return Resource.success(result)
        }
    }
}
