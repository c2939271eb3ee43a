package app.events

import androidx.paging.PagingData

class InitFlowCollector(
    private val host: EventsFragment
) {
    suspend fun submitTabPage(pagingData: PagingData<Event>) {
        host.tabAdapter.submitData(pagingData)
    }
}
