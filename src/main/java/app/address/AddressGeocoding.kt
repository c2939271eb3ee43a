package app.address

import android.location.Geocoder
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import com.braronia.app.R
import com.braronia.app.core.models.Address
import com.google.android.gms.maps.model.LatLng

/**
 * The coordinates of a written address from the device's geocoder (AddressGeocodeJob, on the IO dispatcher); an address
 * the geocoder doesn't find, or a geocoder that fails, is an error with its message.
 */
@Suppress("DEPRECATION")
fun geocodeAddress(viewModel: EstimateViewModel, address: String): Result<LatLng> = try {
    val found = Geocoder(viewModel.application).getFromLocationName(address, 1)?.firstOrNull()
    if (found == null) ErrorResult(viewModel.application.getString(R.string.no_valid_location))
    else Success(LatLng(found.latitude, found.longitude))
} catch (e: java.io.IOException) {
    ErrorResult(e.localizedMessage)
}

/** The form's fields into an [Address], as AddressGeocodeJob writes them. */
fun Address.setLine2(value: String?) { line2 = value }
fun Address.setCity(value: String?) { city = value }
fun Address.setState(value: String?) { state = value }
fun Address.setZipCode(value: String?) { zipCode = value }
