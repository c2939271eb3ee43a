/*
 * Keeps a Room cache of orders filled from the orders API for paging. It always asks for a refresh
 * on launch. Refresh fetches page 1, prepend stops at once, and append resumes from the page
 * stored in the single "orders" remote key row. Each fetched page is written in one transaction:
 * on refresh the old key and this location's orders are cleared first, then the next-page key and
 * the orders, tagged with locationId, are stored.
 */
package app.orders.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import logging.AppLogger
import androidx.paging.PagingState
import androidx.paging.RemoteMediator as BaseRemoteMediator
import app.util2.logErrorResponse
import com.braronia.app.core.data.db.SooDatabase
import app.api.GroupMerchantApi
import com.braronia.app.core.models.OrderRemoteKey
import com.braronia.app.core.models.OrderV2
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class OrderRemoteMediator(
    private val db: SooDatabase,
    private val restApi: GroupMerchantApi,
    private val sortKey: String?,
    private val locationId: String?
) :
    BaseRemoteMediator<Int, OrderV2>() {

    private val orderDao = db.addressDao()

    private val remoteKeyDao = db.remoteKeysDao()

    /**
     * Paging therefore reloads from the network every time it starts, rather than showing the
     * cached rows as they are.
     */
    override suspend fun initialize(): InitializeAction {
        AppLogger.info("initialize orders ")
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }


    override suspend fun load(loadType: LoadType, state: PagingState<Int, OrderV2>): MediatorResult {
        return try {
            AppLogger.info("load type $loadType ")

            val page = when (loadType) {
                LoadType.REFRESH -> {
                    // A null page here becomes page 1 when the request is built.
                    null
                }
                LoadType.PREPEND -> {
                    // Pages only move forward from page 1, so there is never anything before the
                    // first one.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    // Query remoteKeyDao for the next RemoteKey.

                    val remoteKeys = db.withTransaction {
                        remoteKeyDao.getRemoteKey("orders")
                    }

                    // A null next page means the end of pagination for append.
                    if (remoteKeys.nextPage == null) {
                        return MediatorResult.Success(true)
                    }

                    remoteKeys.nextPage
                }
            }

            // The Retrofit call blocks, so it runs on the IO dispatcher.
            // the signed-in customer's orders: her token, as the customers/me calls send it
            val token = withContext(Dispatchers.IO) { db.orderDao().getActiveUser(true)?.apiToken }
            val ordersCall = restApi.getOrders("Bearer $token", page ?: 1, sortKey)
            val response = withContext(Dispatchers.IO) {
                ordersCall.execute()
            }

            val apiResponseV2 = response.body()
            // An unsuccessful response or an empty body becomes an error, and the cache is left
            // untouched.
            if (!response.isSuccessful || apiResponseV2 == null) {
                val errorMsg = response.errorBody().logErrorResponse()
                return MediatorResult.Error(Exception(errorMsg))
            }

            // The deletes, the key write and the order inserts commit together, so a failure
            // partway through keeps the earlier cache and key.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // Refresh drops the stored key and this location's rows, so orders that no
                    // longer exist on the server do not linger.
                    remoteKeyDao.deleteByOrder("orders")
                    orderDao.deleteByLocation(locationId)
                }
                remoteKeyDao.insert(
                    OrderRemoteKey(
                        key = "orders",
                        nextPage = apiResponseV2.nextPage()
                    )
                )
                // Each order is tagged in place with locationId, so that deleteByLocation finds it
                // on the next refresh.
                apiResponseV2.data?.map {
                    it.locationId = locationId
                    it
                }?.let { orderDao.insert(it) }
            }


            // Paging ends when the response reports no next page, and later appends also stop once
            // the stored nextPage is null.
            MediatorResult.Success(endOfPaginationReached = !apiResponseV2.hasNext())
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }


}
