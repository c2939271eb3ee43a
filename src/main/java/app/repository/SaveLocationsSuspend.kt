package app.repository

import com.braronia.app.core.models.Location
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that stores the given locations through [StoreRepository.loadLocations].
 */
class SaveLocationsSuspend(
    val repository: StoreRepository,
    val locations: ArrayList<Location>,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope): Unit = repository.storeLocations(
      locations)
}
