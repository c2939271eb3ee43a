/*
 * Pages a merchant's broadcasts from the merchant API into the local database for the paging
 * library. initialize asks for an immediate refresh. load picks the page: refresh starts at page
 * 1, prepend stops at once, and append reads the stored remote key's next page. Each fetched page
 * is written by BroadcastPageSaver inside one database transaction. The API's hasNext decides
 * whether paging ends, and network or HTTP failures become MediatorResult.Error.
 */
package app.orders.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator as BaseRemoteMediator
import androidx.room.withTransaction
import app.api.GroupMerchantApi
import app.model.Notification2
import app.util2.logErrorResponse
import com.braronia.app.core.data.db.SooDatabase
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import retrofit2.HttpException

/** The merchant's broadcasts (push notifications) paging from the merchant API into the `broadcasts` table, with their remote key. */
@OptIn(ExperimentalPagingApi::class)
class BroadcastRemoteMediator(
    private val db: SooDatabase,
    private val restApi: GroupMerchantApi
) : BaseRemoteMediator<Int, Notification2>() {

    // articleDao() is the broadcasts' DAO (DaoProvider), whatever its name says
    val broadcastDao = db.articleDao()

    val remoteKeysDao = db.remoteKeysDao()

    override suspend fun initialize(): InitializeAction {
        AppLogger.info("initialize broadcasts ")
        // Makes paging run a REFRESH load as soon as it starts, so page 1 is fetched again every
        // time the list is built.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Notification2>): MediatorResult {
        return try {
            val page = when (loadType) {
                // A null page becomes page 1 at the API call below.
                LoadType.REFRESH -> null
                // Pages only grow at the end, so a prepend reports the end right away.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        BroadcastRemoteKeyQuery(this@BroadcastRemoteMediator).query()
                    }.firstOrNull()
                    // A null next page means the end of pagination for append.
                    val nextPage = remoteKey?.nextPage ?: return MediatorResult.Success(true)
                    nextPage
                }
            }

            // The Retrofit call blocks, so it runs on the IO dispatcher.
            val broadcastsCall = restApi.getBroadcasts(page ?: 1)
            val response = withContext(Dispatchers.IO) {
                broadcastsCall.execute()
            }

            val apiResponse = response.body()
            // A failed status or an empty body both end as an Error carrying the logged error
            // body's message, and nothing is written.
            if (!response.isSuccessful || apiResponse == null) {
                val errorMsg = response.errorBody().logErrorResponse()
                return MediatorResult.Error(Exception(errorMsg))
            }

            db.withTransaction {
                // All of the page's writes commit together or not at all.
                BroadcastPageSaver(loadType, this@BroadcastRemoteMediator, apiResponse).save()
            }

            // For example, page 3 with hasNext false stops further append loads, while true lets
            // paging ask for the next page.
            MediatorResult.Success(endOfPaginationReached = !apiResponse.hasNext())
        } catch (e: IOException) {
            // Only I/O and HTTP exceptions become Error; any other exception thrown here leaves
            // load.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
