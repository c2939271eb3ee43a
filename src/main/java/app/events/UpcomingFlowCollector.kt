package app.events


import app.event.Event
import androidx.paging.PagingData

class UpcomingFlowCollector(
    private val host: EventsFragment
) {
    suspend fun submitUpcomingPage(pagingData: PagingData<Event>) {
        host.upcomingAdapter.submitData(pagingData)
    }
}
