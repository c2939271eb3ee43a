/*
 * A suspend function object that runs PageFlowCollector whenever the host reaches STARTED and
 * cancels it on stop. It suspends until the host is destroyed.
 */
package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class PageLauncher(
    private val host: EventsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectFeaturedEventsWhileStarted(scope)

    suspend fun collectFeaturedEventsWhileStarted(scope: CoroutineScope) {
        host.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            PageFlowCollector(host)::collectFeaturedEvents
        )
    }
}
