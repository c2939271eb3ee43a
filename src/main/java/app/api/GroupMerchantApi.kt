package app.api

import com.braronia.app.core.data.serverData.AddressesResponse
import com.braronia.app.core.data.serverData.AppConfigResponse
import com.braronia.app.core.data.serverData.BaseResponse
import com.braronia.app.core.data.serverData.LoginResponse
import com.braronia.app.core.data.serverData.OrderSummary
import com.braronia.app.core.data.serverData.VerifyPhoneResponse
import com.braronia.app.core.data.serverData.CategoriesResponse
import com.braronia.app.core.data.serverData.ItemsResponse
import com.braronia.app.core.models.ApiListResponse
import com.braronia.app.core.models.ApiListResponseV2
import com.braronia.app.core.models.CustomHoursResponse
import com.braronia.app.core.models.OrderV2
import com.braronia.app.core.models.FullOrder
import com.braronia.app.core.models.StockData
import com.braronia.app.core.models.StockElement
import com.braronia.app.core.models.StoreSettings
import com.braronia.app.core.models.User
import app.model.CartItem
import app.model.ChangePasswordBody
import app.model.DeleteAccountBody
import app.model.CheckPhoneBody
import app.model.LoginRequest
import app.model.Notification2
import app.model.ResetBody
import app.model.SignUpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The merchant API: configuration, menus, stock, hours, orders and the customer's account. */
interface GroupMerchantApi {

    @GET
    fun groupMerchantUrl(@Url url: String): Call<AppConfigResponse>

    @GET("menus/{menuId}/categories")
    fun getCategoriesByMenu(@Path("menuId") menuId: String?): Call<CategoriesResponse>

    @GET("menus/{menuId}/categories/{categoryId}/items")
    fun getItemsByMenu(@Path("menuId") menuId: String?, @Path("categoryId") categoryId: String): Call<ItemsResponse>

    @GET("menus/{menuId}/items/search")
    fun searchItems(@Path("menuId") menuId: String?, @Query("query") query: String): Call<ItemsResponse>

    @GET("menus/{menuId}/items/{itemId}")
    fun getMenuItem(@Path("menuId") menuId: String?, @Path("itemId") itemId: String): Call<CartItem>

    @GET("menus/{menuId}/items")
    fun getItemsForMenu(@Path("menuId") menuId: String?): Call<ItemsResponse>

    @GET("menus/{menuId}/settings")
    fun getStoreSettings(@Path("menuId") menuId: String): Call<StoreSettings>

    @GET("locations/{locationId}/stock")
    fun stockUrl(@Path("locationId") locationId: String): Call<StockData>

    @GET("locations/{locationId}/stock/{itemId}")
    fun itemStockUrl(@Path("locationId") locationId: String, @Path("itemId") itemId: String): Call<StockElement>

    @GET("locations/{locationId}/custom-hours")
    fun customHoursUrl(@Path("locationId") locationId: String): Call<CustomHoursResponse>

    /** A page of the signed-in customer's orders (the orders page, OrderRemoteMediator), by the customer's token. */
    @GET("orders")
    fun getOrders(@Header("Authorization") authorization: String?, @Query("page") page: Int, @Query("sort") sortKey: String?): Call<ApiListResponseV2<OrderV2>>

    @GET("broadcasts")
    fun getBroadcasts(@Query("page") page: Int): Call<ApiListResponse<Notification2>>

    /** A page of the merchant's articles, the featured ones or the others (the articles page). */
    @GET("articles")
    fun getArticles(@Query("page") page: Int, @Query("featured") featured: Boolean): Call<ApiListResponseV2<app.model.Promotion>>

    /** A page of the merchant's events, the featured, the upcoming or the expired ones (the events page). */
    @GET("events")
    fun getEvents(@Query("page") page: Int, @Query("featured") featured: Boolean, @Query("expired") expired: Boolean): Call<ApiListResponseV2<app.model.Event2>>

    /** Books an event's tickets for the signed-in customer (paid, with points or free): the booking made (EventsRepository.purchase). */
    @POST("customers/me/tickets")
    fun purchaseTickets(@Header("Authorization") authorization: String?, @Body request: app.model.PaymentRequest): Call<app.model.EventBooking>

    /** A page of the signed-in customer's event tickets (the tickets page: EventsRepository.getTickets). */
    @GET("customers/me/tickets")
    fun getTickets(@Header("Authorization") authorization: String?, @Query("page") page: Int): Call<ApiListResponseV2<app.model.EventBooking>>

    @POST("orders")
    fun placeOrder(@Header("Authorization") authorization: String?, @Body order: OrderV2): Call<OrderSummary>

    /** The order the checkout built (CartOrderBuilder): cart, amounts, order type, payment, customer, request params. */
    @POST("orders")
    fun placeOrder(@Header("Authorization") authorization: String?, @Body order: app.requests.OrderRequest): Call<OrderSummary>

    /** The checkout's settings of a menu (order types, payment methods, tips, opening status), as the menu's settings. */
    @GET("menus/{menuId}/settings")
    fun getCheckoutSettings(@Path("menuId") menuId: String): Call<com.braronia.app.core.models.CheckoutSettings>

    /** The signed-in customer's last order at a merchant (the home's last order, OrderRepository.fetchLastOrder). */
    @GET("orders/last")
    fun getLastOrderHandle(@Header("Authorization") authorization: String?, @Query("merchant_pub_key") merchantPubKey: String): Call<FullOrder>

    /** One of the signed-in customer's orders (its details, OrderRepository.fetchOrderByUuid), by her token. */
    @GET("orders/{uuid}")
    fun getOrderHandle(@Header("Authorization") authorization: String?, @Path("uuid") uuid: String): Call<FullOrder>

    @POST("customers/login")
    fun login(@Body body: LoginRequest): Call<LoginResponse>

    @POST("customers/register")
    fun register(@Body body: SignUpRequest): Call<LoginResponse>

    @POST("customers/phone/code")
    fun sendPhoneCode(@Body body: CheckPhoneBody): Call<VerifyPhoneResponse>

    @POST("customers/phone/verify")
    fun verifyPhoneCode(@Body body: CheckPhoneBody): Call<BaseResponse>

    @POST("customers/password/forgot")
    fun forgotPassword(@Body body: ResetBody): Call<BaseResponse>

    @POST("customers/password/verify")
    fun verifyResetCode(@Body body: ResetBody): Call<BaseResponse>

    @POST("customers/password/reset")
    fun resetPassword(@Body body: ResetBody): Call<BaseResponse>

    @GET("customers/me/addresses")
    fun getAddresses(@Header("Authorization") authorization: String): Call<AddressesResponse>

    /** Saves a changed address, e.g. made the default one. */
    @PUT("customers/me/addresses/{id}")
    fun updateAddress(@Header("Authorization") authorization: String, @Path("id") id: String?, @Body address: com.braronia.app.core.models.Address): Call<BaseResponse>

    /** Saves a new address to the customer's profile (the address form). */
    @retrofit2.http.POST("customers/me/addresses")
    fun addAddress(@Header("Authorization") authorization: String, @Body address: com.braronia.app.core.models.Address): Call<com.braronia.app.core.models.Address>

    /** The delivery estimate for a drop-off address from a location (fee and time, or why it isn't served). */
    @retrofit2.http.POST("locations/{uuid}/delivery-estimate")
    fun estimateDelivery(@Path("uuid") locationUuid: String, @Body body: app.model.DeliveryInfo): Call<com.braronia.app.core.data.serverData.DeliveryResponse>

    /** Deletes a saved address (the delete dialog's confirmation). */
    @retrofit2.http.DELETE("customers/me/addresses/{id}")
    fun syncAddress(@Header("Authorization") authorization: String, @Path("id") id: String?): Call<BaseResponse>

    @PUT("customers/me")
    fun updateProfile(@Header("Authorization") authorization: String, @Body user: User): Call<LoginResponse>

    @POST("customers/me/password")
    fun changePassword(@Header("Authorization") authorization: String, @Body body: ChangePasswordBody): Call<BaseResponse>

    /** Deletes the signed-in customer's account, with the password and the reason given. */
    @HTTP(method = "DELETE", path = "customers/me", hasBody = true)
    fun deleteAccount(@Header("Authorization") authorization: String, @Body body: DeleteAccountBody): Call<BaseResponse>
    /** The customer's feedback from the review sheet (FeedbackBody: choice, feedback, source, page). */
    @POST("customers/me/feedback")
    fun sendFeedback(@Header("Authorization") authorization: String, @Body body: app.model.FeedbackBody): Call<BaseResponse>

    /** The signed-in customer's member access code to show at the store, and the seconds it stays valid. */
    @GET("customers/me/access-code")
    fun getAccessCode(@Header("Authorization") authorization: String): Call<com.braronia.app.core.data.serverData.ExpiresInResponse>

    /** The signed-in customer's saved cards, one entry for each merchant (LocationCards: merchant_uuid, merchantPubKey, cards). */
    @GET("customers/me/cards")
    fun getLocationCards(@Header("Authorization") authorization: String): Call<com.braronia.app.core.models.ApiListResponse<com.braronia.app.core.models.LocationCards>>

    /** Deletes a saved card (the saved-cards page's remove, LoadServerData). */
    @retrofit2.http.DELETE("customers/me/cards/{id}")
    fun getSite(@Header("Authorization") authorization: String, @Path("id") id: String?): Call<BaseResponse>

    /**
     * Sends a new card (CardResponse: card, merchantPubKey, save_card) over the client certificate's mutual TLS: the
     * card's Clover token, saved for the customer when asked (UserRepository.uploadDocumentIfNeeded).
     */
    @POST("customers/me/cards")
    fun saveCard(@Header("Authorization") authorization: String, @Body body: app.payment.model.CardResponse): Call<app.payment.model.SavedCard>

    /** Checks a gift card by its PIN (cardcheckout.CardInfoViewModel.validateCard): the card, or why it is refused. */
    @GET("gift-cards/validate")
    fun validateCard(@Query("pin") pin: String?): Call<app.payment.model.GiftCardLookupResponse>

    /** The image (a QR code) of an access code, which the points sheet downloads. */
    /** Checks a coupon code for the merchant (the checkout's coupons page, EstimateRepository.redeemCoupon). */
    @POST("coupons/check")
    fun checkCoupon(@Header("Authorization") authorization: String?, @Body body: app.model.CheckCouponBody): Call<com.braronia.app.core.data.serverData.DiscountResponse>

    /** The signed-in customer as the server has it now (UserRepository.fetchUserDetails). */
    @GET("customers/me")
    fun getProfile(@Header("Authorization") authorization: String): Call<LoginResponse>

    /** Registers the device's push (FCM) token for the signed-in customer (FcmTokenBody: registration_id). */
    @POST("customers/me/devices")
    fun registerPushToken(@Header("Authorization") authorization: String, @Body body: app.model.FcmTokenBody): Call<BaseResponse>

    /** Saves a gift card (number, security code) to the signed-in customer's profile; the card as kept (last4, first6). */
    @POST("customers/me/gift-cards")
    fun saveGiftCard(@Header("Authorization") authorization: String, @Body body: app.payment.model.GiftCardSaveResponse): Call<app.payment.model.GiftCardSaveResponse>

    /** The merchant's rewards that the signed-in customer may still receive (Discount2: an app install, a review, ...). */
    @GET("customers/me/rewards")
    fun getRewards(@Header("Authorization") authorization: String): Call<ArrayList<app.model.Discount2>>

    /** Claims the reward of a type (GetRewardBody: type, source) for the signed-in customer: the customer with its points. */
    @POST("customers/me/rewards")
    fun claimReward(@Header("Authorization") authorization: String, @Body body: com.braronia.app.core.data.serverData.GetRewardBody): Call<LoginResponse>

    /** Withdraws the signed-in customer's request to delete the account (request_deletion). */
    @retrofit2.http.DELETE("customers/me/deletion-request")
    fun cancelAccountDeletion(@Header("Authorization") authorization: String): Call<BaseResponse>

    /** One of the merchant's locations by its uuid (LoadLocationByKey). */
    @GET("locations/{uuid}")
    fun fetchLocation(@Path("uuid") uuid: String): Call<com.braronia.app.core.models.ApiLocation>

    @GET("customers/me/access-code/{code}/qr")
    fun getAccessCodeImage(@Path("code") code: String): Call<okhttp3.ResponseBody>
}
