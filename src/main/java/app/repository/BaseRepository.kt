/*
 * Gives each repository the shared database, the merchant API and two ways of running a Retrofit
 * call off the main thread. Building an instance opens the database first, because the location
 * and menu lookups reach their DAO through DatabaseProvider, which fails until the database
 * exists. The API's base path is built once for each instance from the slug stored in shared
 * preferences, so a slug saved later reaches only repositories created after it.
 */
package app.repository

import android.content.Context
import app.api.ApiFactory
import app.api.GroupMerchantApi
import app.data.LocationMenuDao
import app.model.CheckoutOption
import app.resource.ResourceStatus
import cancel.ResultWrapper
import com.braronia.app.core.models.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * What every repository shares: the context, the merchant's API and the current location and
 * menu stored on the device.
 */
open class BaseRepository(@JvmField val context: Context) {

    /**
     * This runs before the siteService initializer below, so the fetch methods find the database
     * already open.
     */
    init {
        DatabaseProvider.getInstance(context)
    }

    val application: Context get() = context

    @JvmField
    val siteService: GroupMerchantApi = ApiFactory.create(
        context, GroupMerchantApi::class.java,
        "https://api-v2.shop.example/v2/group-merchants/" + getMerchantId() + "/"
    )

    val orderApi: GroupMerchantApi get() = siteService

    /** The merchant slug that the splash saved, which names the group merchant. */
    fun groupMerchantId(): String =
        context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)
            .getString("current_slug", "vcc") ?: "vcc"

    fun getMerchantId(): String = groupMerchantId()

    suspend fun <T> safeRequest(call: Call<T>): Response<T> = withContext(Dispatchers.IO) {
        call.execute()
    }

    /**
     * Only a 2xx reply counts as a success, and it keeps the body and drops the error body; any
     * other reply keeps only the error body. Exceptions thrown by execute are not caught here.
     */
    suspend fun <T> executeRequest(call: Call<T>): ResultWrapper<T> {
        val response = safeRequest(call)
        return if (response.isSuccessful) ResultWrapper(ResourceStatus.SUCCESS, response.body(), null)
        else ResultWrapper(ResourceStatus.ERROR, null, response.errorBody())
    }

    suspend fun fetchCurrentLocation(): Location? = withContext(Dispatchers.IO) {
        DatabaseProvider.locationDao().findCurrentLocation()
    }

    suspend fun getCurrentLocation(): Location? = fetchCurrentLocation()

    suspend fun fetchCurrentMenu(): CheckoutOption? {
        val location = fetchCurrentLocation() ?: return null
        return withContext(Dispatchers.IO) {
            LocationMenuDao.findCurrentMenu(DatabaseProvider.locationDao(), location.uuid)
        }
    }

    open suspend fun onAuthEvent(event: Any) {}
}
