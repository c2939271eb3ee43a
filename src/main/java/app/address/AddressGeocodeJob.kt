package app.address

import com.google.android.gms.maps.model.LatLng
import com.braronia.app.R
import com.braronia.app.core.models.Address
import app.model.Event2
import app.model.Resource
import app.model.ErrorResult
import app.model.Success
import app.model.ResourceStatus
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
) {
    private var address: Address? = null


    suspend fun run() {

        if (street.isEmpty()) {
            viewModel.state.value = Event2(AddressFormState(streetError = R.string.error_address_required))
            return
        }
        if (city.isEmpty()) {
            viewModel.state.value = Event2(AddressFormState(cityError = R.string.error_city_required))
            return
        }
        if (stateCode.isEmpty()) {
            viewModel.state.value = Event2(AddressFormState(stateError = R.string.error_state_required))
            return
        }
        if (zipCode.isEmpty()) {
            viewModel.state.value = Event2(AddressFormState(zipCodeError = R.string.error_zip_required))
            return
        }
        if (saveToProfile) {
            viewModel.result.value = Event2(Resource.loading(null))
        } else viewModel.statusLive.value = Event2(Resource.loading(null))
        address = Address().apply {
            address = street
            setLine2(line2)
            setCity(city)
            setState(stateCode)
            setZipCode(zipCode)
        }


        val addressValue = DisplayUtils.formatFullAddress(address, false, 3)

        val coordinates = withContext(Dispatchers.IO) {
            geocodeAddress(viewModel, addressValue)
        }
        when (coordinates) {
            is ErrorResult -> {
                if (saveToProfile) viewModel.result.value =
                    Event2(Resource(ResourceStatus.ERROR, null, coordinates.message))
                else viewModel.statusLive.value =
                    Event2(Resource(ResourceStatus.ERROR, null, coordinates.message))
            }
            is Success -> {
                val latLng: LatLng? = coordinates.data
                address?.lat = latLng?.latitude.toString()
                address?.lng = latLng?.longitude.toString()
                if (!saveToProfile) viewModel.statusLive.value = Event2(Resource.success(address))
                else {
                    val result = viewModel.fetchEstimate(address)
                    viewModel.result.value = Event2(result)
                }
            }
            else -> {}
        }
    }
}
