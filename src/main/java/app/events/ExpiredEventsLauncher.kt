/*
 * A suspend function object that runs ExpiredEventsCollector whenever the host reaches STARTED and
 * cancels it on stop. It suspends until the host is destroyed.
 */
package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ExpiredEventsLauncher(
    private val host: EventsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectExpiredEventsWhileStarted(scope)

    suspend fun collectExpiredEventsWhileStarted(scope: CoroutineScope) {
        host.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ExpiredEventsCollector(host)::collectExpiredEvents
        )
    }
}
