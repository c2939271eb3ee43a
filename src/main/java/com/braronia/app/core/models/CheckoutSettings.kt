/*
 * Holds a location's checkout configuration as Gson reads it from JSON: payment keys and methods,
 * service fees, order types, tips, open status, scheduling and coupon flags, delivery areas and a
 * closing message. Each annotated field takes its JSON key from a companion constant, so changing
 * a constant changes which key fills that field. Fields without an annotation are matched by their
 * own names. The companion also holds snake_case name strings that no annotation here refers to.
 */
package com.braronia.app.core.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.model.DeliveryAreas
import app.model.EncryptionKey
import app.model.OpeningStatus
import app.model.OrderType
import app.model.PaymentMethods
import app.model.ServiceFee
import app.model.SpecialInstructions
import app.model.Tips

@Keep
class CheckoutSettings {

    /**
     * Filled from the "uuid" JSON key but typed as Int, so that key's value must parse as a
     * number.
     */
    @SerializedName(UUID)
    var id: Int = 0

    /**
     * Gson fills stdrPayKey from the cloverStandardPaymentKey JSON key, not from the field name.
     */
    @SerializedName(CLOVER_STANDARD_PAYMENT_KEY)
    var stdrPayKey: EncryptionKey? = null

    @SerializedName(CLOVER_PAKMS_PAYMENT_KEY)
    var cloverPakmsPaymentKey: String? = null

    @SerializedName(PAYMENT_METHODS)
    var paymentMethods: PaymentMethods? = null

    @SerializedName(SERVICE_FEES)
    var servicesFee: ServiceFee? = null

    @SerializedName(ORDER_TYPES)
    var orderTypes: ArrayList<OrderType>? = null

    @SerializedName(TIPS)
    var tips: Tips? = null

    @SerializedName(STORE_OPEN)
    var storeOpen: Boolean? = null

    var locationId: String?=null

    @SerializedName(OPENING_STATUS)
    var openingStatus: OpeningStatus? = null

    @SerializedName(FB_APP_ID)
    var fbAppId: String? = null

    @SerializedName(SPECIAL_INSTRUCTIONS)
    var specialInstructions: SpecialInstructions? = null

    /**
     * Stays false when the key is missing from the JSON, but an explicit null in the JSON sets it
     * to null. The same holds for the other Boolean? flags that default to false, so readers still
     * need a null check.
     */
    @SerializedName(LOGIN_TO_CHECKOUT)
    var login2checkout: Boolean? = false

    @SerializedName(USE_SMS_VERIFY)
    var useSmsVerification: Boolean? = false

    @SerializedName(USE_COUPONS)
    var useCoupons: Boolean? = false

    @SerializedName(SCHEDULE_ORDERS)
    var scheduleOrders:Boolean?=false

    @SerializedName(SCHEDULE_ORDERS_REQUIRED)
    var scheduleOrdersRequired:Boolean?=false

    @SerializedName(HIDE_MENU)
    var hideMenu:Boolean?=false

    var menuId:String?=null

    @SerializedName(CLOSING_MSG)
    var closingMsg:String?=null

    @SerializedName(DELIVERY_AREAS)
    var deliveryAreas:DeliveryAreas?=null

    companion object {
        const val UUID = "uuid"
        const val CLOVER_STANDARD_PAYMENT_KEY = "cloverStandardPaymentKey"
        const val CLOVER_PAKMS_PAYMENT_KEY = "cloverPakmsPaymentKey"
        const val PAYMENT_METHODS = "paymentMethods"
        const val SERVICE_FEES = "servicesFees"
        const val ORDER_TYPES = "orderTypes"
        const val TIPS = "tips"
        const val STORE_OPEN = "storeIsOpen"
        const val LOCATION_ID = "location_id"
        const val OPENING_STATUS = "openingStatus"
        const val FB_APP_ID = "fbAppid"
        const val SPECIAL_INSTRUCTIONS = "specialInstructions"
        const val LOGIN_TO_CHECKOUT = "login2checkout"
        const val USE_SMS_VERIFY = "useSmsVerification"
        const val USE_COUPONS = "useCoupons"
        const val SCHEDULE_ORDERS = "scheduleOrders"
        const val SCHEDULE_ORDERS_REQUIRED = "scheduleOrdersRequired"
        const val CMLN_SCHEDULE_ORDERS_REQUIRED ="schedule_orders_required"
        const val HIDE_MENU = "hideMenu"
        const val MENU_ID = "menu_id"
        const val CLOSING_MSG = "closingMsg"
        const val DELIVERY_AREAS = "deliveryAreas"

        /**
         * Snake_case name strings that differ from the camelCase JSON keys above. For example,
         * STORE_OPEN is "storeIsOpen" while CLMN_STORE_OPEN is "store_is_open".
         */
        const val CLMN_STORE_OPEN = "store_is_open"
        const val CLMN_OPENING_STATUS = "opening_status"
        const val CLMN_FB_APP_ID = "fb_appid"
        const val CLMN_SPECIAL_INSTRUCTIONS = "special_instructions"
        const val CLMN_LOGIN_TO_CHECKOUT = "login2checkout"
        const val CLMN_USE_SMS_VERIFY = "use_sms_verification"
        const val CLMN_USE_COUPONS = "use_coupons"
        const val CMLN_SCHEDULE_ORDERS = "schedule_orders"
        const val CLMN_PAYMENT_METHODS = "payment_methods"
        const val CLMN_HIDE_MENU = "hide_menu"
        const val CLMN_CLOSING_MSG = "closing_msg"
        const val CLMN_DELIVERY_AREAS = "delivery_areas"
        const val CLMN_ORDER_TYPES = "order_types"
        const val CLMN_SERVICE_FEES = "services_fees"
    }
}
