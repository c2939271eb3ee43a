/*
 * Deletes a store through the repository: it builds the repository block for the location's uuid
 * and runs it on the IO dispatcher, suspending the caller until that block finishes.
 */
package app.location.ui

import app.repository.LocationRepositoryRestoreLambda
import com.braronia.app.core.models.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteLocation(
    viewModel: LocationViewModel,
    location: Location,
) {
    val locationRepository =
        viewModel.repository
    withContext(
        Dispatchers.IO,
        LocationRepositoryRestoreLambda(locationRepository, location.uuid, null) as suspend CoroutineScope.() -> Unit,
    )
}
