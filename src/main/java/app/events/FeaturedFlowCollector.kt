/*
 * Hands one featuredEvents paging snapshot to the host's featuredAdapter; submitData suspends
 * while that snapshot is in use.
 */
package app.events

import androidx.paging.PagingData
import app.model.Event2

class FeaturedFlowCollector(
    private val host: EventsFragment
) {
    suspend fun submitFeaturedPage(pagingData: PagingData<Event2>) {
        host.featuredAdapter.submitData(pagingData)
    }
}
