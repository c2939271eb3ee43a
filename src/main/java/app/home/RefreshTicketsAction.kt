/*
 * Emits the state of the tickets home element into a LiveData scope. It emits empty when there is
 * no user, no element, or a position of -1 or lower. It emits only loading while the settings are
 * loading, and empty for an inactive user. Otherwise it emits loading, waits 300 ms, loads up to
 * nbOfItems tickets into the element and emits it as success.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.log.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.User
import com.braronia.app.core.models.pos
import com.braronia.app.core.models.ticketsElement
import kotlinx.coroutines.delay

class RefreshTicketsAction(
    private val state: Resource<EnhanceHomeSettings>?,
    private val user: User?,
    private val repository: CartViewModel
): Action {
    override suspend fun invoke(collector: LiveDataScope<Resource<*>>) {
        // With a null state the safe call passes null data, so the result depends on
        // ticketsElement handling a null receiver.
        val element = (state?.data.ticketsElement())
        AppLogger.debug("Refresh Tickets pos ${element.pos()}")

        if (user == null || element == null || element.position <= -1) {
            collector.emit(Resource.empty<Any>())
            return
        }
        // espera carregar
        if (state?.status == ResourceStatus.LOADING) {
            collector.emit(Resource.loading(element))
            return
        }
        // Runs after the loading check, so an inactive user still receives loading while the
        // settings load and receives empty only afterwards.
        if (!user.active) {
            collector.emit(Resource.empty<Any>())
            return
        }
        collector.emit(Resource.loading(element))
        delay(300L)

        element.data = (
            repository as CartViewModel
        ).eventRepository.loadTickets(
            nb = element.nbOfItems,
        )

        collector.emit(Resource.success(element))
    }
}
