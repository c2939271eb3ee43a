/*
 * Hands one defaultEvents paging snapshot to the host's tabAdapter, suspending while that snapshot
 * is in use.
 */
package app.events

import androidx.paging.PagingData
import app.model.Event2

class InitFlowCollector(
    private val host: EventsFragment
) {
    suspend fun submitTabPage(pagingData: PagingData<Event2>) {
        host.tabAdapter.submitData(pagingData)
    }
}
