package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ExpiredEventsLauncher(
    private val host: EventsFragment
) {
    suspend fun collectExpiredEventsWhileStarted(scope: CoroutineScope) {
        host.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ExpiredEventsCollector(host)::collectExpiredEvents
        )
    }
}
