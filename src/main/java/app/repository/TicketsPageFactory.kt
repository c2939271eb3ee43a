/*
 * Each invoke builds a new paging source that sends the customer's current token with every page.
 * It also records that source as current, so refresh invalidates the one the pager is reading. The
 * record is shared by all factories, so only the most recently built source is tracked.
 */
package app.repository

import app.orders.paging.ArticlePagingSource
import com.braronia.app.core.models.ApiListResponseV2
import retrofit2.Response

/** A paging source over GET customers/me/tickets, the signed-in customer's tickets (EventsRepository.getTickets). */
class TicketsPageFactory(
    private val pageLimit: Int?,
    private val repository: EventsRepository
) : () -> ArticlePagingSource {
    override fun invoke(): ArticlePagingSource = ArticlePagingSource({ page: Int ->
        @Suppress("UNCHECKED_CAST")
        repository.safeRequest(repository.siteService.getTickets("Bearer " + repository.getApiToken(), page)) as Response<ApiListResponseV2<*>>
    }, pageLimit).also { current = it }

    companion object {
        private var current: ArticlePagingSource? = null

        @JvmStatic
        fun invalidateCurrent() {
            current?.invalidate()
        }
    }
}
