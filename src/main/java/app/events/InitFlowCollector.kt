package app.events


import app.event.Event
import androidx.paging.PagingData

class InitFlowCollector(
    private val host: EventsFragment
) {
    suspend fun submitTabPage(pagingData: PagingData<Event>) {
        host.tabAdapter.submitData(pagingData)
    }
}
