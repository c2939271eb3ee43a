/*
 * Feeds each defaultEvents paging snapshot into tabAdapter; collectLatest cancels the previous
 * submission when a newer one arrives.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class QueueCollector(
    private val host: EventsFragment
) {
    suspend fun collectDefaultEvents(scope: CoroutineScope) {
        host.viewModel.defaultEvents.collectLatest(
            InitFlowCollector(host)::submitTabPage
        )
    }
}
