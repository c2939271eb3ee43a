package app.repository

import com.braronia.app.core.models.ApiListResponseV2
import com.braronia.app.core.models.OrderV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * NavigationLambda kind 0's loader for ApiPagingSource, under the name it uses: a page of the signed-in customer's
 * orders, newest first (GroupMerchantApi.getOrders, the sort the orders page uses).
 */
class LocationsFragment(private val repository: EventsRepository, completion: Continuation<*>?) :
    suspend (Int) -> Response<ApiListResponseV2<OrderV2>> {
    override suspend fun invoke(page: Int): Response<ApiListResponseV2<OrderV2>> {
        val token = repository.getApiToken()
        return withContext(Dispatchers.IO) { repository.siteService.getOrders("Bearer $token", page, "-created_at").execute() }
    }
}
