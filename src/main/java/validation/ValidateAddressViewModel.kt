/*
 * Draws an address on a Google map and checks it against a store's delivery areas.
 * ValidateAddressViewModel owns one AddressMapCallback, whose fields feed both render() and
 * isValid(). onMapReady draws once from those fields as they are then, so fields set after it need
 * another render() call. loadAddress posts the callback's current address to locationState.
 */
package validation

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.address.validate.AddressValidationViewModel
import app.model.Area
import app.model.Point
import app.points3.OrderSubmitter
import com.braronia.app.core.models.Address
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil

/** ValidateAddressFragment's view model: the map of the address to check (with the store's delivery areas at checkout). */
class ValidateAddressViewModel(app: Application) : AddressValidationViewModel(app) {
    @JvmField val mapCallback = AddressMapCallback()
    @JvmField val locationState = MutableLiveData<Address?>()

    /** Outside the checkout: the address alone is shown. */
    suspend fun loadAddress() {
        // postValue lets this run off the main thread; observers get the address later, on the
        // main thread.
        locationState.postValue(mapCallback.address)
    }
}

/** The sheet's map: the address's pin, and at checkout the store's pin and its delivery areas; its validator. */
class AddressMapCallback : OnMapReadyCallback {
    var map: GoogleMap? = null
    var address: Address? = null
    var areas: java.util.ArrayList<*>? = null
    var merchantPoint: Point? = null
    var merchantIcon: Int = 0

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        render()
    }

    private fun addressPoint(): LatLng? {
        // The coordinates are strings: a missing or unparseable one gives no pin and no camera
        // move, and makes isValid false whenever areas exist.
        val lat = address?.lat?.toDoubleOrNull() ?: return null
        val lng = address?.lng?.toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }

    fun render() {
        val map = map ?: return
        // Clearing first keeps repeated render() calls from stacking duplicate shapes and markers.
        map.clear()
        // Entries that are not Area are skipped, and so are types other than "circle" and
        // "polygon". A circle without a center is skipped, and a null radius draws a radius of 0.
        areas?.filterIsInstance<Area>()?.forEach { area ->
            when (area.type) {
                "circle" -> area.center?.let { map.addCircle(CircleOptions().center(LatLng(it.lat, it.lng)).radius(area.radius ?: 0.0)) }
                "polygon" -> map.addPolygon(PolygonOptions().addAll(OrderSubmitter.toLatLngList(area.path)))
            }
        }
        merchantPoint?.let {
            val marker = MarkerOptions().position(LatLng(it.lat, it.lng))
            // A merchantIcon of 0 means no resource, so the default marker is kept.
            if (merchantIcon != 0) marker.icon(BitmapDescriptorFactory.fromResource(merchantIcon))
            map.addMarker(marker)
        }
        addressPoint()?.let {
            map.addMarker(MarkerOptions().position(it))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
        }
    }

    /** Whether the address's pin lies in one of the delivery areas (no areas: any address). */
    fun isValid(): Boolean {
        val areas = areas?.filterIsInstance<Area>()
        // With no Area entries at all, every address passes, even one without coordinates.
        if (areas.isNullOrEmpty()) return true
        val point = addressPoint() ?: return false
        return areas.any { area ->
            when (area.type) {
                "circle" -> {
                    val distance = floatArrayOf(0f)
                    // The distance is in metres, and a missing center falls back to 0,0. For
                    // example, a pin 300 m from a center with radius 250 fails that circle but can
                    // still pass another area.
                    Location.distanceBetween(point.latitude, point.longitude, area.center?.lat ?: 0.0, area.center?.lng ?: 0.0, distance)
                    distance[0] <= (area.radius ?: 0.0)
                }
                "polygon" -> PolyUtil.containsLocation(point, OrderSubmitter.toLatLngList(area.path), false)
                else -> false
            }
        }
    }
}
