package app.repository

import com.braronia.app.core.models.ApiListResponseV2
import kotlin.coroutines.Continuation
import retrofit2.Response

/** A page of the merchant's articles, the featured ones or the others (LocationPagerFactory's page call). */
class FetchLocationsPage(
    private val store: LocalCartStore,
    private val featured: Boolean,
    completion: Continuation<*>?
) : suspend (Int) -> Response<ApiListResponseV2<*>> {
    override suspend fun invoke(page: Int): Response<ApiListResponseV2<*>> =
        store.safeRequest(store.siteService.getArticles(page, featured)) as Response<ApiListResponseV2<*>>
}
