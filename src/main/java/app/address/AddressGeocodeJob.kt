/*
 * Validates an address form, geocodes the address and reports the outcome on one of two view-model
 * channels. Fields are checked in the order street, city, state, zip, and only the first empty one
 * is reported. After that, saveToProfile picks result as the channel and otherwise statusLive, and
 * every later loading, error or success event goes there. Coordinates are looked up on the IO
 * dispatcher, and with saveToProfile the geocoded address is also passed to fetchEstimate.
 */
package app.address

import com.google.android.gms.maps.model.LatLng
import com.braronia.app.R
import com.braronia.app.core.models.Address
import app.event.Event
import app.resource.Resource
import app.result.ErrorResult
import app.result.Success
import app.resource.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.points3.AddressFormState
import app.settings.DisplayUtils

class AddressGeocodeJob(
    private val street: String,
    private val viewModel: EstimateViewModel,
    private val city: String,
    private val stateCode: String,
    private val zipCode: String,
    private val saveToProfile: Boolean,
    private val line2: String?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Built in run and filled with coordinates after a successful lookup; it is null until then.
     */
    private var address: Address? = null

    /** Launched as a block (app.login.ClickListener kind 20, the form's save). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {

        // If street and city are both empty, only streetError is posted, because each check
        // returns.
        if (street.isEmpty()) {
            viewModel.state.value = Event(AddressFormState(streetError = R.string.error_address_required))
            return
        }
        if (city.isEmpty()) {
            viewModel.state.value = Event(AddressFormState(cityError = R.string.error_city_required))
            return
        }
        if (stateCode.isEmpty()) {
            viewModel.state.value = Event(AddressFormState(stateError = R.string.error_state_required))
            return
        }
        if (zipCode.isEmpty()) {
            viewModel.state.value = Event(AddressFormState(zipCodeError = R.string.error_zip_required))
            return
        }
        if (saveToProfile) {
            viewModel.result.value = Event(Resource.loading(null))
        } else viewModel.statusLive.value = Event(Resource.loading(null))
        // Inside apply, address names the Address's own property, not this job's field.
        address = Address().apply {
            address = street
            setLine2(this@AddressGeocodeJob.line2)
            setCity(this@AddressGeocodeJob.city)
            setState(stateCode)
            setZipCode(this@AddressGeocodeJob.zipCode)
        }


        val addressValue = DisplayUtils.formatFullAddress(address, false, 3)

        val coordinates = withContext(Dispatchers.IO) {
            geocodeAddress(viewModel, addressValue)
        }
        // Results other than ErrorResult and Success post nothing further, so the loading event
        // stays the last one on that channel.
        when (coordinates) {
            is ErrorResult -> {
                if (saveToProfile) viewModel.result.value =
                    Event(Resource(ResourceStatus.ERROR, null, coordinates.message))
                else viewModel.statusLive.value =
                    Event(Resource(ResourceStatus.ERROR, null, coordinates.message))
            }
            is Success -> {
                val latLng: LatLng? = coordinates.data
                // A null LatLng makes both fields the text "null", because toString is called on
                // the nullable value.
                address?.lat = latLng?.latitude.toString()
                address?.lng = latLng?.longitude.toString()
                if (!saveToProfile) viewModel.statusLive.value = Event(Resource.success(address))
                else {
                    val result = viewModel.fetchEstimate(address)
                    viewModel.result.value = Event(result)
                }
            }
            else -> {}
        }
    }
}
