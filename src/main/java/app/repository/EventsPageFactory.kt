package app.repository

import app.orders.paging.ArticlePagingSource
import com.braronia.app.core.models.ApiListResponseV2
import retrofit2.Response

/** A paging source over GET events, the featured, upcoming or expired ones (EventsRepository.observeState). */
class EventsPageFactory(
    private val pageLimit: Int?,
    private val repository: EventsRepository,
    private val featured: Boolean,
    private val expired: Boolean
) : () -> ArticlePagingSource {
    override fun invoke(): ArticlePagingSource = ArticlePagingSource({ page: Int ->
        @Suppress("UNCHECKED_CAST")
        repository.safeRequest(repository.siteService.getEvents(page, featured, expired)) as Response<ApiListResponseV2<*>>
    }, pageLimit)
}
