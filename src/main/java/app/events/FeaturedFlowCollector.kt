package app.events

import androidx.paging.PagingData

class FeaturedFlowCollector(
    private val host: EventsFragment
) {
    suspend fun submitFeaturedPage(pagingData: PagingData<Event>) {
        host.featuredAdapter.submitData(pagingData)
    }
}
