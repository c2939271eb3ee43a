package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.resource.Resource
import com.braronia.app.R
import com.braronia.app.core.data.serverData.OrderSummary
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.OrderV2
import com.braronia.app.core.models.User
import com.google.gson.Gson
import logging.AppLogger

/** The checkout's repository: it places the order that the checkout built. */
open class EstimateRepository(context: Context) : OrderRepository(context) {

    /** The signed-in customer (none for a guest), kept up to date from the device's database. */
    fun getPagingSource(): LiveData<User?> =
        (userDao.database as RoomDatabase).invalidationTracker.createLiveData(arrayOf("user"), false) { userDao.getActiveUser(true) }

    /** The store location the customer picked, kept up to date from the device's database. */
    fun getPreferences(): LiveData<Location> = observeCurrentLocation()

    /**
     * Sends the order; the summary comes back on success, and on failure too when the server
     * names the reason (`error_code`: low stock, order type not found, ...).
     */
    suspend fun confirmOrder(order: OrderV2): Resource<OrderSummary> {
        try {
            val token = getApiToken()
            val response = safeRequest(siteService.placeOrder(token?.let { "Bearer $it" }, order))
            if (response.isSuccessful) return Resource.success(response.body())
            val error = response.errorBody()?.string()
            val summary = error?.let { Gson().fromJson(it, OrderSummary::class.java) }
            return Resource.error(summary?.message ?: context.getString(R.string.message_cannot_complete_request), summary)
        } catch (e: Exception) {
            AppLogger.logError(e)
            return Resource.error(context.getString(R.string.message_cannot_complete_request), null)
        }
    }
}
