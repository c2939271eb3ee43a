/*
 * Feeds each featuredEvents paging snapshot into featuredAdapter; collectLatest cancels the
 * previous submission when a newer snapshot arrives.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PageFlowCollector(
    private val host: EventsFragment
) {
    suspend fun collectFeaturedEvents(scope: CoroutineScope) {
        host.viewModel.featuredEvents.collectLatest(
            FeaturedFlowCollector(host)::submitFeaturedPage
        )
    }
}
