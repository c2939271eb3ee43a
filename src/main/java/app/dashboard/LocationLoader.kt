/*
 * Returns null when countEnabledLocations reports false; otherwise it returns getCurrentLocation,
 * with both repository calls on the IO dispatcher and the same repository instance read once.
 */
package app.dashboard

import com.braronia.app.core.models.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.locationLoader(): Location? {
    val repo = repository
    val hasEnabled = withContext(Dispatchers.IO) { repo.countEnabledLocations() }
    if (!hasEnabled) return null
    return withContext(Dispatchers.IO) { repo.getCurrentLocation() }
}
