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
import app.checkout5.AddressDialogState
import app.checkout5.Error
import app.checkout5.SuccessOutcome
import app.model.Coupon2
import app.requests.OrderRequest
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import app.util.parseErrorMessage
import app.status.StockStatusManager
import app.status.saveSettings
import com.braronia.app.core.models.CheckoutSettings
import app.model.DeliveryInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The checkout's repository: it places the order that the checkout built. */
open class EstimateRepository(context: Context) : OrderRepository(context) {

    /** The cart's items, as the home's cart card reads them (LoadCartCoroutine). */
    fun loadCart(): ArrayList<app.model.CartItem> = app.state.CartManager.getInstance(application).items

    /** The customer's last order at the current store, as the home's last-order card loads it (LoadOrdersCoroutine, on the IO dispatcher). */
    fun loadOrders(): Result<OrderV2> = kotlinx.coroutines.runBlocking { fetchLastOrder() }

    /** The signed-in customer (none for a guest), kept up to date from the device's database. */
    fun getPagingSource(): LiveData<User?> =
        (userDao.database as RoomDatabase).invalidationTracker.createLiveData(arrayOf("user"), false) { userDao.getActiveUser(true) }

    /** The store location the customer picked, kept up to date from the device's database. */
    fun getPreferences(): LiveData<Location> = observeCurrentLocation()

    /** The current store's current menu, kept up to date from the device's database: its checkout settings go with it. */
    fun observeCurrentMenu(): LiveData<String?> =
        (userDao.database as RoomDatabase).invalidationTracker.createLiveData(arrayOf("locations", "menus"), false) {
            DatabaseProvider.locationDao().let { dao -> dao.findCurrentLocation()?.let { app.data.LocationMenuDao.findCurrentMenu(dao, it.uuid)?.uuid } }
        }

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

    /** Sends the order the checkout built (`OrderConfirmCoroutine`); answers as for an [OrderV2]. */
    suspend fun confirmOrder(order: OrderRequest): Resource<OrderSummary> {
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

    /** The checkout settings of the customer's current menu, which the checkout loads into `CheckoutManager.loadSettings`. */
    suspend fun fetchCheckoutSettings(): Result<CheckoutSettings> {
        val menu = fetchCurrentMenu() ?: return ErrorResult(context.getString(R.string.error_loading_store_settings))
        return try {
            val response = withContext(Dispatchers.IO) { safeRequest(siteService.getCheckoutSettings(menu.uuid!!)) }
            val settings = response.body()
            if (response.isSuccessful && settings != null) {
                settings.locationId = menu.locationId
                // the same menu's store settings (whether the store tracks its stock) go where the cart's stock check reads them
                fetchStoreSettings(menu.uuid!!).data?.let { (StockStatusManager.dispatcher.getInstance(context) as StockStatusManager).saveSettings(it) }
                Success(settings)
            } else {
                ErrorResult(parseErrorMessage(response.errorBody()) ?: context.getString(R.string.error_loading_store_settings))
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
            ErrorResult(context.getString(R.string.error_loading_store_settings))
        }
    }

    /**
     * Checks that the store delivers to the address: the back end's delivery estimate for the drop-off (fee, time);
     * an address it doesn't serve is an error with the back end's reason, else "not in a delivery area".
     */
    suspend fun validateDelivery(storeId: String, body: DeliveryInfo, hasValidOpeningSchedule: Boolean, deliveryTimeZone: String?): AddressDialogState =
        try {
            val response = safeRequest(siteService.estimateDelivery(storeId, body))
            val estimate = response.body()
            if (response.isSuccessful && estimate != null) SuccessOutcome(estimate)
            else Error(parseErrorMessage(response.errorBody()) ?: context.getString(R.string.na_delivery_area))
        } catch (e: Exception) {
            AppLogger.logError(e)
            Error(context.getString(R.string.na_delivery_area))
        }

    /** The number of items in the cart, each counted by its quantity (as ValueMapper kind 1 counts the cart's badge; CartCountLoader). */
    fun getCartCount(): Int = app.state.CartManager.getInstance(context).getItems().sumOf { it.quantity }

    /** The signed-in customer's discounts (the merchant's, as the back end gave them with the customer). */
    suspend fun getDiscountsByCode(merchantId: String): List<Coupon2> = getCurrentUser()?.discounts ?: emptyList()

    /**
     * Checks a coupon code with the back end for the current store's merchant (`CheckCouponBody`): the discount it
     * gives, or the back end's reason when the code is unknown or can't be used.
     */
    suspend fun redeemCoupon(code: String): Result<Coupon2> =
        try {
            val token = getApiToken()
            val merchantId = getCurrentLocation()?.merchantId
            val response = safeRequest(siteService.checkCoupon(token?.let { "Bearer $it" }, app.model.CheckCouponBody(code, merchantId)))
            val discount = response.body()?.discount
            if (response.isSuccessful && discount != null) Success(discount)
            else ErrorResult(parseErrorMessage(response.errorBody()) ?: context.getString(R.string.message_cannot_complete_request))
        } catch (e: Exception) {
            AppLogger.logError(e)
            ErrorResult(context.getString(R.string.message_cannot_complete_request))
        }

    /** The checkout's coupon code is cleared (PointsRedeemViewModel, after a refused code: ClearCodesLambda). */
    fun clearCodes(): Any {
        app.checkout5.CheckoutManager.getInstance(context).coupon = null
        return Unit
    }

    /** The points chosen on the checkout are reset (PointsRedeemViewModel, the amounts changed: ResetLoyaltyLambda). */
    fun resetLoyalty(): Any {
        val checkout = app.checkout5.CheckoutManager.getInstance(context)
        checkout.usedPoints = null
        checkout.pointsValue = null
        return Unit
    }

    /** The checkout's total again (ReloadAmountContinuation). */
    fun reloadAmount(): Long = app.checkout5.CheckoutManager.getInstance(context).computeTotal()

    /** The checkout's coupon code again (ReloadCodeContinuation). */
    fun reloadCode(): String? = app.checkout5.CheckoutManager.getInstance(context).coupon?.code
}
