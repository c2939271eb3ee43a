/*
 * A suspend function object that runs QueueCollector whenever the host reaches STARTED and cancels
 * it on stop. It suspends until the host is destroyed.
 */
package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class QueueLauncher(
    private val host: EventsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectDefaultEventsWhileStarted(scope)

    suspend fun collectDefaultEventsWhileStarted(scope: CoroutineScope) {
        host.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            QueueCollector(host)::collectDefaultEvents
        )
    }
}
