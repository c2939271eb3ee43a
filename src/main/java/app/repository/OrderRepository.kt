/*
 * Fetches orders from the back end for the current location and wraps each outcome in a success or
 * error result. On an auth event it runs the parent handling, then executes a prepared statement
 * from database2's pool inside a transaction. Both fetch methods send a bearer token through
 * executeRequest and stamp the returned order's locationId with the current location's uuid. A
 * non-success status becomes an error result built by logErrorResponse.
 */
package app.repository

import android.content.Context
import app.data.DataHolderViews
import logging.AppLogger
import app.util2.logErrorResponse
import com.braronia.app.R
import com.braronia.app.core.models.OrderV2

open class OrderRepository(application: Context) : StoreRepository(application) {

    @JvmField // NavigationLambda kind 1 reads it
    val database2: DataHolderViews = provideDataHolderViews()

    override suspend fun onAuthEvent(event: Any) {
        AppLogger.info("Logout FROM OrderRepos logout")
        super.onAuthEvent(event)

        // Runs the DAO's prepared statement inside a transaction
        val database = database2.database
        // Checked before beginTransaction so this blocking transaction is not opened inside a
        // suspending one.
        database.assertNotSuspendingTransaction()
        val statementHolder = database2.connectionPool
        val statement = statementHolder.c()
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                // Without this mark, endTransaction rolls the update back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // The statement goes back to its holder in the outer finally, so it is released even
            // when the transaction throws.
            statementHolder.p(statement)
        }
    }
    suspend fun fetchLastOrder(): app.result.Result<OrderV2> {
        return try {
            AppLogger.info("getLastOrder")
            val locationInfo = getCurrentLocation()
            val pubKey = locationInfo?.merchantPubKey
            // A missing location or merchantPubKey returns an error before any network call.
            if (locationInfo == null || pubKey == null)
                return app.result.ErrorResult(application.getString(R.string.cant_get_current_location))

            val queryCallTask = super.orderApi.getLastOrderHandle("Bearer " + getApiToken(), pubKey)
            val result = executeRequest(queryCallTask)

            if(result.status.isSuccess()){
                // A success status with null data still yields the location error message.
                result.data?.let {
                    it.locationId = locationInfo.uuid
                    app.result.Success(it)
                }
                    ?: app.result.ErrorResult(application.getString(R.string.cant_get_current_location))
            }else{
                val errorMessage = result.errorResponse.logErrorResponse()
                app.result.ErrorResult(errorMessage)
            }
        }
        catch (e: Exception){
            AppLogger.error(e)
            // Any exception, including one from getCurrentLocation, becomes an error joining its
            // message with the location text.
            app.result.ErrorResult("${e.localizedMessage}, ${application.getString(R.string.cant_get_current_location)}")
        }
    }
    /** Keeps the order as the orders list shows it (OrderLoader, after the back end answered). */
    fun saveOrder(order: OrderV2) = database2.insert(listOf(order))

    suspend fun fetchOrderByUuid(uuid: String): app.result.Result<OrderV2> {
        val queryCallTask = super.orderApi.getOrderHandle("Bearer " + getApiToken(), uuid)
        val result = executeRequest(queryCallTask)

        if(result.status.isSuccess()){
            val order = result.data
            val locationInfo = getCurrentLocation()
            return order?.let {
                // Unlike fetchLastOrder, a missing location is allowed here and leaves locationId
                // null; exceptions are not caught in this method.
                it.locationId = locationInfo?.uuid
                app.result.Success(it)
            }
                ?: app.result.ErrorResult(application.getString(R.string.cant_get_current_location))
        }else{
            val errorMessage = result.errorResponse.logErrorResponse()
            return app.result.ErrorResult(errorMessage)
        }
    }
}
