/*
 * A suspending block for a LiveData builder that hands its scope the repository's current-store
 * LiveData, so each database change reaches the observers.
 */
package repository

import androidx.lifecycle.LiveDataScope
import app.repository.StoreRepository
import com.braronia.app.core.models.Location
import kotlin.coroutines.Continuation

/** [app.location.ui.LocationViewModel.uiState]'s block: the current store, as the database has it. */
class ObserveLocationFlow(
    private val repository: StoreRepository,
    continuation: Continuation<*>?,
) : suspend (LiveDataScope<Location?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Location?>) {
        // emitSource keeps forwarding this source until the builder's scope ends; the continuation
        // argument is never read.
        scope.emitSource(repository.observeCurrentLocation())
    }
}
