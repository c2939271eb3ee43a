package app.repository

import com.braronia.app.core.models.ApiListResponseV2
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Written new (the class is missing): the load of one page of the merchant's events (GET events), the featured,
 * upcoming or expired ones, which [LocationFlowProvider] hands to its paging source. The last constructor argument is
 * the completion of the compiled suspend lambda this stands for (the provider passes none).
 */
class LocationPagingSource(
    private val repository: EventsRepository,
    private val featured: Boolean,
    private val expired: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (Int) -> Response<ApiListResponseV2<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(page: Int): Response<ApiListResponseV2<*>> =
        repository.safeRequest(repository.siteService.getEvents(page, featured, expired)) as Response<ApiListResponseV2<*>>
}
