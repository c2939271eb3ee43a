/*
 * Hands one paging snapshot to the host's upcomingAdapter; submitData suspends while that snapshot
 * is in use.
 */
package app.events

import androidx.paging.PagingData
import app.model.Event2

class UpcomingFlowCollector(
    private val host: EventsFragment
) {
    suspend fun submitUpcomingPage(pagingData: PagingData<Event2>) {
        host.upcomingAdapter.submitData(pagingData)
    }
}
