package app.location.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.resource.Resource
import com.braronia.app.core.models.Location
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * [LocationViewModel.mappedLatLng]'s switch (what the compiled `CallbackDispatcher` kind 15 makes through
 * `NearbyLocationsBoundResource`): the enabled stores saved with the configuration, the nearest first when
 * the customer's position is known.
 */
@JvmSuppressWildcards
class NearbyLocationsMapper(private val viewModel: LocationViewModel) : (LatLng?) -> LiveData<Resource<List<Location>>> {
    override fun invoke(latLng: LatLng?): LiveData<Resource<List<Location>>> =
        viewModel.repository.observeLocations().map { locations ->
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
