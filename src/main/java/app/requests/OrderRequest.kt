package app.requests

import com.braronia.app.core.data.serverData.DeliveryResponse
import com.braronia.app.core.models.ApiUser
import com.google.gson.annotations.SerializedName

/**
 * The order request the checkout built last and keeps for the next submit (CheckoutManager.tipOption): what
 * `CartOrderBuilder` puts together and `EstimateRepository.confirmOrder` posts to `orders`. Amounts are in cents.
 */
class OrderRequest() {
    /** The compiled builder's call with every argument left to its default. */
    constructor(defaults: Int) : this()

    @SerializedName("amount") var amount: Long = 0
    @SerializedName("subtotal") var subtotal: Long = 0
    @SerializedName("tax_amount") var taxAmount: Long = 0
    @SerializedName("tip_amount") var tipAmount: Long = 0
    @SerializedName("service_fee") var serviceFee: Long = 0
    @SerializedName("delivery_fee") var deliveryFee: Long = 0
    @SerializedName("special_instructions") var specialInstructions: String? = null
    @SerializedName("ordertype") var orderType: String? = null
    @SerializedName("payment_type") var paymentType: String? = null
    @SerializedName("card_token") var cardToken: String? = null
    @SerializedName("use_saved_card") var useSavedCard: Boolean = false
    @SerializedName("schedule_day") var scheduleDay: String? = null
    @SerializedName("schedule_time") var scheduleTime: String? = null
    @SerializedName("coupon") var couponInfo: CouponInfo? = null
    @SerializedName("customer") var customer: ApiUser? = null
    @SerializedName("cart") var cart: CartRequest? = null
    @SerializedName("request_params") var requestParams: ArrayList<RequestParam>? = null
    @SerializedName("debug") var debug: Boolean = false
    @SerializedName("points_used") var usedPoints: Long? = null
    @SerializedName("custom_items") var customItems: ArrayList<*>? = null
    @SerializedName("server_schedule") var serverSchedule: DeliveryResponse? = null
    @SerializedName("scheduled_time") var scheduledTime: String? = null
    @SerializedName("pending_token") var pendingToken: String? = null

    /** The amount to pay, once the parts are set: subtotal, tax, tip, service and delivery fees. */
    fun prepare() {
        amount = subtotal + taxAmount + tipAmount + serviceFee + deliveryFee
    }

    /** The builder's last call once the request parameters are in (its body did not survive the build). */
    fun complete() {}
}
