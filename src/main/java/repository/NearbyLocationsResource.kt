package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.repository.StoreRepository
import app.resource.Resource
import com.braronia.app.core.models.Location
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The stores near the customer (CallbackDispatcher kind 15, LocationViewModel.mappedLatLng's switch): the enabled
 * stores saved with the configuration, the nearest first when the customer's position is known.
 */
@Suppress("UNUSED_PARAMETER")
class NearbyLocationsResource(
    scope: CoroutineScope,
    repository: StoreRepository,
    latLng: LatLng?,
    continuation: Continuation<*>?
) {
    val result: LiveData<Resource<List<Location>>> =
        repository.observeLocations().map { locations ->
            Resource.success(
                if (latLng == null) locations
                else locations.sortedBy { location ->
                    if (location.lat != null && location.lng != null) {
                        SphericalUtil.computeDistanceBetween(latLng, LatLng(location.lat!!, location.lng!!))
                    } else Double.MAX_VALUE
                },
            )
        }
}
