package app.events

import androidx.paging.PagingData

class UpcomingFlowCollector(
    private val host: EventsFragment
) {
    suspend fun submitUpcomingPage(pagingData: PagingData<Event>) {
        host.upcomingAdapter.submitData(pagingData)
    }
}
