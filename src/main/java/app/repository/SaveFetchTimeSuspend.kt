package app.repository

import android.content.Context
import com.braronia.app.core.data.serverData.LocationsResponse
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Coroutine block that stores the fetched locations and then records the fetch time
 * in the shared preferences.
 */
class SaveFetchTimeSuspend(
    val repository: StoreRepository,
    val locations: LocationsResponse?,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    repository.storeLocations(locations!!.locations!!)
    val time = Date().time
    val sharedPreferences = repository.application.getSharedPreferences(
        "secret_shared_prefs", Context.MODE_PRIVATE)
    val editor = sharedPreferences?.edit()
    editor?.putLong("last_time_locations_fetch", time)?.apply()
  }
}
