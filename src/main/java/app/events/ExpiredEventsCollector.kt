/*
 * Feeds each expiredEvents paging snapshot into the host's upcomingAdapter, cancelling the
 * previous submission when a newer one arrives.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ExpiredEventsCollector(
    private val host: EventsFragment
) {
    suspend fun collectExpiredEvents(scope: CoroutineScope) {
        host.viewModel.expiredEvents.collectLatest(
            UpcomingFlowCollector(host)::submitUpcomingPage
        )
    }
}
