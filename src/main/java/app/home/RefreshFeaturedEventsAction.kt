/*
 * Emits the state of the featured-events home element into a LiveData scope. It emits empty when
 * the element is missing. It emits a single loading while the settings themselves are still
 * loading. Otherwise it emits loading, waits 300 ms, fills the element with grouped events (future
 * and past, up to nbOfItems) and emits it as success.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.log.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.featuredEventsElement
import com.braronia.app.core.models.pos
import kotlinx.coroutines.delay

class RefreshFeaturedEventsAction(
    private val state: Resource<EnhanceHomeSettings>,
    private val repository: CartViewModel
): Action {
    override suspend fun invoke(collector: LiveDataScope<Resource<*>>) {
        val element = (state.data.featuredEventsElement())

        AppLogger.debug("Refresh featuredEvents pos ${element.pos()}" )
        // A position of -1 or lower is handled exactly like a missing element.
        if (element == null || element.position <= -1) {
            collector.emit(Resource.empty<Any>())
            return
        }
        // espera carregar
        if (state.status == ResourceStatus.LOADING) {
            collector.emit(Resource.loading(element))
            return
        }
        collector.emit(Resource.loading(element))
        delay(300L)

        // The events are written onto the element itself, so the success value is the same object
        // that was emitted as loading.
        element.data = (
            repository as CartViewModel
        ).eventRepository.loadEvents(
            isGrouped = true,
            onlyFuture = false,
            nb = element.nbOfItems,
        )

        collector.emit(Resource.success(element))
    }
}
