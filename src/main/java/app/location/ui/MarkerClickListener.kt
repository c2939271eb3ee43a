package app.location.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/** A tap on a store's marker (its tag is the store's uuid) picks that store, as a tap on its row does. */
class MarkerClickListener(private val fragment: LocationMapFragment) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        val uuid = marker.tag as? String ?: return false
        fragment.controller.mappedLatLng.value?.data?.firstOrNull { it.uuid == uuid }?.let { fragment.onLocationChanged(it) }
        return false
    }
}
