package app.address

import android.location.Geocoder
import android.os.Build
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import com.braronia.app.R
import com.braronia.app.core.models.Address
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The coordinates of a written address from the device's geocoder (AddressGeocodeJob, on the IO dispatcher); an address
 * the geocoder doesn't find, or a geocoder that fails, is an error with its message.
 */
@Suppress("DEPRECATION")
suspend fun geocodeAddress(viewModel: EstimateViewModel, address: String): Result<LatLng> {
    val found = try {
        if (Build.VERSION.SDK_INT >= 33) {
            suspendCoroutine { continuation ->
                viewModel.geocoder.getFromLocationName(address, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<android.location.Address>) =
                        continuation.resume(addresses.firstOrNull())

                    override fun onError(errorMessage: String?) = continuation.resumeWithException(IOException(errorMessage))
                })
            }
        } else {
            viewModel.geocoder.getFromLocationName(address, 1)?.firstOrNull()
        }
    } catch (e: IOException) {
        return ErrorResult(e.localizedMessage)
    }
    return if (found == null) ErrorResult(viewModel.application.getString(R.string.address_not_found))
    else Success(LatLng(found.latitude, found.longitude))
}

/** The form's fields into an [Address], as AddressGeocodeJob writes them. */
fun Address.setLine2(value: String?) { line2 = value }
fun Address.setCity(value: String?) { city = value }
fun Address.setState(value: String?) { state = value }
fun Address.setZipCode(value: String?) { zipCode = value }
