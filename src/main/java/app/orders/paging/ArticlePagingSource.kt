/*
 * Loads pages of list items through a supplied suspend function and turns each HTTP response into
 * a Paging library result, with pages numbered from 1. load calls the function, waits one second,
 * then builds a Page from the body's data (cut to pageLimit) and the keys the body reports, or an
 * Error when the call fails or has no body. IOException and HttpException also become Error
 * results after logging.
 */
package app.orders.paging



import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.braronia.app.core.models.ApiListResponseV2
import app.util2.logErrorResponse
import kotlinx.coroutines.delay
import logging.AppLogger
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class ArticlePagingSource(
    private val loadFunction: suspend (page: Int) -> Response<ApiListResponseV2<*>>,
    private val pageLimit: Int? = null
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {

        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the key from the page nearest the anchor: prevKey 3 gives 4, or with no
            // prevKey, nextKey 5 gives 4.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1

            AppLogger.log("articles loadSize ${params.loadSize} key $page")

            val result = loadFunction(page)

            delay(1000)

            if (result.isSuccessful && result.body() != null) {
                return LoadResult.Page(
                    data = ArrayList<Any>().apply {
                        result.body()!!.data?.let {
                            // With pageLimit 10 and 25 items, only the first 10 are kept, and
                            // pageLimit is also passed to nextPage; a null pageLimit keeps all
                            // items.
                            if (pageLimit != null && it.size > pageLimit) {
                                addAll(it.subList(0, pageLimit))
                            } else
                                addAll(it)
                        }
                    },
                    prevKey = result.body()!!.prevPage(),
                    nextKey = result.body()!!.nextPage(pageLimit),
                )
            } else
                LoadResult.Error(
                    Exception(result.errorBody().logErrorResponse())
                )
        } catch (e: IOException) {
            AppLogger.logError(e)
            LoadResult.Error(e)
        } catch (e: HttpException) {
            AppLogger.logError(e)
            LoadResult.Error(e)
        }
    }
}
