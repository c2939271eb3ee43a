/*
 * Serves pages of orders straight from the network through a suspend function supplied by the
 * caller, without any local cache. Each load calls that function with a page number, starting at
 * 1. A failed or empty-bodied response becomes an error result. Successful data is cut to the
 * optional limit, and the next key comes from the response's own nextPage(limit).
 */
package app.orders.paging



import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource
import androidx.paging.PagingState
import logging.AppLogger
import app.util2.logErrorResponse
import com.braronia.app.core.models.ApiListResponseV2
import com.braronia.app.core.models.OrderV2
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

class ApiPagingSource(
    private val pageFetcher: suspend (pageIndex: Int) -> Response<ApiListResponseV2<OrderV2>>,
    private val limit: Int?
) : PagingSource<Int, OrderV2>() {

    override fun getRefreshKey(state: PagingState<Int, OrderV2>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The refresh key is worked out from the page nearest the anchor: a prevKey of 2 gives
            // 3, and otherwise a nextKey of 5 gives 4.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderV2> {
        try {
            // The first load has no key, so it asks for page 1.
            val page = params.key ?: 1
            val response = pageFetcher(page)
            val apiResponseV2 = response.body()
            if (!response.isSuccessful || apiResponseV2 == null) {
                val errorMsg = response.errorBody().logErrorResponse()
                return LoadResult.Error(Exception(errorMsg))
            }
            var responseData = apiResponseV2.data ?: arrayListOf()
            limit?.let {
                if (responseData.size > it) {
                    // With a limit of 20 and 25 items returned, only the first 20 are kept, copied
                    // into a new list.
                    responseData = ArrayList(responseData.subList(0, it))
                }
            }

            // The previous key is always null, so this source never prepends.
            return LoadResult.Page(responseData, null, apiResponseV2.nextPage(limit))
        } catch (e: IOException) {
            AppLogger.error(e)
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            AppLogger.error(e)
            return LoadResult.Error(e)
        }

    }
}
