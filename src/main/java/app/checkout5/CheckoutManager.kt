/*
 * Holds the state of one checkout (customer, address, order type, payment, coupon, points,
 * schedule) and derives the order's amounts from it. Screens register as SettingsViewModel
 * listeners; setters and validators change the state, then push the new values through the notify
 * methods. The amounts build on each other: calculateSubtotalWithoutPoints (cart minus coupon)
 * feeds computeTotal (the value of the points used), getTaxAmount and calculateSubtotal, which
 * adds delivery fee, service fee and tax and subtracts the points value. context, cart and
 * checkoutSettings are lateinit, so they must be set (checkoutSettings through loadSettings)
 * before most methods run.
 */
package app.checkout5

import android.content.Context
import android.location.Location
import com.braronia.app.R
import com.google.maps.android.PolyUtil
import android.util.Patterns
import app.base.SettingsViewModel
import app.payment.model.SavedCard
import app.model.Area
import app.model.Coupon2
import app.model.CheckoutOption
import app.model.OrderType
import app.model.ServiceFee
import app.model.SpecialInstructions
import app.model.Tips
import app.points3.CheckoutResult
import app.points3.OrderSubmitter
import app.points3.PointsRedeemer
import app.settings.InputValidators
import app.settings.MoneyUtils
import app.state.CartManager
import app.state.CouponsKey
import app.util2.isPositive
import logging.AppLogger
import app.requests.OrderRequest
import com.braronia.app.core.data.serverData.DeliveryResponse
import com.braronia.app.core.models.Address
import com.braronia.app.core.models.CheckoutSettings
import com.braronia.app.core.models.User
import app.event.ListItem
import app.model.PayMethodType
import app.model.ServiceMode
import app.validation.CardPayment
import app.validation.CheckoutOutcome
import app.validation.ErrorDialogMessage
import app.validation.ErrorDialogTitleMessage
import app.validation.ScrollToFieldError
import app.result.CouponDismissed
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToLong

// open: app.session.SessionManager, the name app.cart.ViewModelFactory gives the checkout's state, extends it
open
/**
 * Keeps no locking: fields are read and written from whichever thread calls, including the IO
 * dispatcher inside validateAndSetUser and fetchPointsValue.
 */
class CheckoutManager {
    /**
     * Null means no order type is chosen; isDeliveryOrder and isOnDemandOrderType then return
     * false, and getMinAmount and getMaxAmount fall back to the orderConfig limits.
     */
    var selectedOrderType: OrderType? = null
    /**
     * Compared with the offered methods only by payMethod, so any credit card item matches the
     * listed credit card entry.
     */
    @JvmField
    var selectedPayment: ListItem? = null
    /**
     * getInstance hands the lookup to EMPTY_RANGE.getInstance and casts the result, so a result
     * that is not a CheckoutManager throws ClassCastException.
     */
    companion object {
        @JvmField
        val EMPTY_RANGE = CouponsKey(1, 0)

        fun getInstance(context: Context) = EMPTY_RANGE.getInstance(context) as CheckoutManager

        /** The same, as ValidateAddressFragment reads it (`CheckoutManager[context]`). */
        operator fun get(context: Context) = getInstance(context)
    }
    /**
     * These three lateinit fields throw UninitializedPropertyAccessException if read before they
     * are assigned.
     */
    lateinit var context: Context
    lateinit var checkoutSettings: CheckoutSettings
    lateinit var cart: CartManager

    @JvmField
    var user: User? = null
    @JvmField
    var address: Address? = null
    /**
     * The Area picked by validateDeliveryArea, not an amount; getDeliveryFee turns it into cents
     * and treats null as "no area matched".
     */
    @JvmField
    var deliveryFee: Area? = null
    @JvmField
    var coupon: Coupon2? = null

    @JvmField
    var creditCard: SavedCard? = null
    @JvmField
    var tipOption: OrderRequest? = null
    /**
     * Points the customer chose to redeem; computeTotal may lower it to what the subtotal can
     * absorb and sets it to null when the result is not positive.
     */
    @JvmField
    var usedPoints: Long? = null
    @JvmField
    var orderConfig: CheckoutOption? = null
    /**
     * Time zone ID used for all schedule formatting; when null, each formatter keeps the device's
     * default zone.
     */
    var timeZone : String? = null
    /** The order's note as the special-instructions page saves it (the compiled callers' `pendingToken`). */
    var specialInstructions: String? get() = pendingToken; set(value) { pendingToken = value }
    /**
     * The delivery flag passed to loadSettings; getAvailableOrderTypes and isOnDemandDelivery only
     * react when it is exactly true.
     */
    var isDelivery: Boolean? = null
    var defaultOrderTypeName: String? = null
    var orderSubmitter: OrderSubmitter? = null
    @JvmField
    var serverSchedule: DeliveryResponse? = null
    /**
     * The same storage as specialInstructions, so loadSettings' token and reset's clearing both
     * change the special instructions.
     */
    @JvmField
    var pendingToken: String? = null
    /**
     * Written by setPointsValue and cleared by reset and clearAll; getTipAmount returns it as the
     * tip.
     */
    var pointsValue: Long? = null
    /** The customer's points as the points page last loaded them (PointsRedeemViewModel.refreshBalance; LoyaltyCountLambda reads it). */
    @JvmField var count: Long? = null

    /**
     * Notified in insertion order; addListener skips duplicates and removeListener ignores unknown
     * entries.
     */
    var listeners: ArrayList<SettingsViewModel> = arrayListOf()

    /**
     * Clears the cart, notifying its listeners, then clears the customer, schedule, note and
     * points. It blanks the settings' own instruction value before notifySpecialInstructions runs,
     * so ensureSpecialInstructions cannot copy an old note back. clearAll then resets payment,
     * fees, coupon and order type.
     */
    suspend fun reset() {
        cart.items.clear()
        cart.notifyListeners(cart.items)
        user = null
        address = null
        serverSchedule = null
        pendingToken = null
        pointsValue = null
        checkoutSettings.specialInstructions?.value = null
        specialInstructions = null
        notifySpecialInstructions()
        clearAll()
    }

    /**
     * Order total plus tip. getTipAmount recomputes calculateSubtotal itself, so the whole amount
     * chain runs twice per call.
     */
    fun computeSubtotal() : Long {
        val total = calculateSubtotal()
        val t = getTipAmount()
        AppLogger.info("total $total tip $t")
        return total + t
    }

    /** The order's subtotal as the checkout shows and sends it. */
    fun getSubtotal(): Long = calculateSubtotalWithoutPoints()

    /**
     * Returns the money value of usedPoints, capped at the cart subtotal after coupon, and writes
     * back the point count that value needs. Example: subtotal 1000; if calculatePointsValue gives
     * 1200, the excess is 200, so the points are recomputed with calculateBonusPoints(1000) and
     * valued again.
     */
    fun computeTotal() : Long {
        val cartSubtotal = calculateSubtotalWithoutPoints()
        val pointsMgr = PointsRedeemer.getInstance(context)
        var pointsAmount = usedPoints ?: 0L
        var total = pointsMgr.calculatePointsValue(pointsAmount, cartSubtotal)
        // Only when the points would be worth more than the subtotal; otherwise usedPoints is kept
        // as given.
        if (cartSubtotal < total) {
            val overAmount = total - cartSubtotal
            val newAmount = total - overAmount
            AppLogger.info("overPtsValue $overAmount")
            AppLogger.info("newAmount $newAmount")
            // newAmount always equals cartSubtotal here, since it is total minus (total -
            // cartSubtotal).
            pointsAmount = pointsMgr.calculateBonusPoints(newAmount)
            total = pointsMgr.calculatePointsValue(pointsAmount, cartSubtotal)
            AppLogger.info("points $pointsAmount finalAmount $total")
        }
        // Side effect: every caller of computeTotal, including getTaxAmount and calculateSubtotal,
        // may change usedPoints.
        usedPoints = if(pointsAmount.isPositive()) pointsAmount else null
        AppLogger.info("usePoints $usedPoints finalAmount $total")
        return total
    }

    fun isDeliveryOrder() = selectedOrderType?.isDelivery?: false

    fun isOnDemandOrderType() = selectedOrderType?.isOnDemandDelivery?: false

    /**
     * The result carries a success flag and an error text, never a message ID. A payMethod other
     * than cash, credit card or gift card fails with no error text.
     */
    fun validatePayment() : CheckoutResult {
        var success = false
        var errorText : String? = null
        if (selectedPayment != null) {
            when (selectedPayment?.payMethod) {
                PayMethodType.cash -> {
                        AppLogger.info("mUser phone checkout ${user?.phone} verified ${user?.phoneVerified}")
                        success = true
                        // Only an explicit false blocks cash; a user who is null or has a null
                        // phoneVerified passes.
                        if (checkoutSettings.useSmsVerification == true && user?.phoneVerified == false) {
                            success = false
                            errorText = context.getString(2132017557)
                        }
                }
                in listOf(PayMethodType.creditcard, PayMethodType.giftcard) -> {
                    // A card or gift card payment needs a saved card token, whichever of the two
                    // was chosen.
                    if (creditCard?.token.isNullOrEmpty()) {
                        errorText = context.getString(2132017566)
                    } else {
                        success = true
                    }
                }
                else -> {}
            }
        } else {
            // The error text depends on whether any payment method is offered at all.
            errorText = if (!getPaymentMethodsList().isNullOrEmpty())
                context.getString(2132017480) else
                context.getString(2132017546)
        }
        return CheckoutResult(success, null, errorText)
    }

    /**
     * Checks the customer fields in order and stops at the first one that fails. For a delivery
     * order it then checks the address against the delivery areas on the IO dispatcher. Only when
     * every check passes are the user and address stored and the listeners told, cart state first
     * and then the user.
     */
    suspend fun validateAndSetUser(newUser: User?, newAddress: Address?) : CheckoutResult {
        var success = true
        var error : String? = null
        if(newUser == null) {
            error = context.getString(2132017441)
            success = false
        } else if (newUser.firstName.isNullOrEmpty()) {
            error = context.getString(2132017472)
            success = false
        } else if (newUser.lastName.isNullOrEmpty()) {
            error = context.getString(2132017473)
            success = false
        } else if (newUser.phone.isNullOrEmpty()) {
            error = context.getString(2132017482)
            success = false
        } else if ( newUser.email.isNullOrEmpty()) {
            error = context.getString(2132017471)
            success = false
        } else if ( newUser.email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(newUser.email).matches()) {
            error = context.getString(2132017505)
            success = false
        } else {
            // Pickup orders skip the address check, and the given address is stored as it is, even
            // when null.
            if  (isDeliveryOrder()) {
                if (newAddress == null) {
                    error = context.getString(2132017467)
                    success = false
                } else {
                    // validateDeliveryArea may set deliveryFee as a side effect, so a passing
                    // check also chooses the fee area.
                    val v = withContext(Dispatchers.IO) {
                        validateDeliveryArea(newAddress)
                    }
                    // A CouponDismissed result returns its message ID instead of a text, leaving
                    // user and address unchanged.
                    when(v) {
                        is Success<*> -> {}
                        is ErrorResult -> {
                            error = v.message
                            success = false
                        }
                        is CouponDismissed -> return CheckoutResult(false, v.messageId, null)
                    }
                }
            }
            if (success) {
                user = newUser
                address = newAddress
                notifyCartChanged()
                notifyUserChanged()
            }
        }
        return CheckoutResult(success, null, error)
    }

    /**
     * A stricter check than validateAndSetUser: names go through InputValidators.isValidName, the
     * phone must match Patterns.PHONE and the email InputValidators.isEmail. On success it stores
     * only the user, never an address.
     */
    fun validateUser(newUser: User?) : CheckoutResult {
        var success = true
        var error : String? = null
        if(newUser == null) {
            error = context.getString(2132017441)
            success = false
        } else if (newUser.firstName.isNullOrEmpty()) {
            error = context.getString(2132017472)
            success = false
        } else if (!InputValidators.isValidName(newUser.firstName)) {
            error = context.getString(2132017648)
            success = false
        }  else if (newUser.lastName.isNullOrEmpty()) {
            error = context.getString(2132017473)
            success = false
        } else if (!InputValidators.isValidName(newUser.lastName)) {
            error = context.getString(2132017649)
            success = false
        } else if (newUser.phone.isNullOrEmpty()) {
            error = context.getString(2132017482)
            success = false
        } else if (newUser.phone.isNullOrEmpty()|| !android.util.Patterns.PHONE.matcher(
                newUser.phone
            ).matches()) {
            error = context.getString(2132017506)
            success = false
        } else if ( newUser.email.isNullOrEmpty()) {
            error = context.getString(2132017471)
            success = false
        } else if (!InputValidators.isEmail(newUser.email)) {
            error = context.getString(2132017505)
            success = false
        } else {
            user = newUser
            notifyUserChanged()
        }
        return  CheckoutResult(success, null, error)
    }

    /**
     * Builds the payment methods offered for the current order type and settings, then brings
     * selectedPayment in line with them. A selection that is not offered is cleared. If cash is
     * the only method, it becomes the selection. The list is rebuilt on every call.
     */
    fun getPaymentMethodsList() : ArrayList<ListItem> {
        val isDelivery = isDeliveryOrder()
        val payments = ArrayList<ListItem>()

        if(checkoutSettings.paymentMethods?.cloverForm == "on") {
            val allow = orderConfig?.paymentMethods?.creditCard
            val cloverPaymentKey = checkoutSettings.cloverPakmsPaymentKey
            // A null orderConfig or a null flag in it allows the method; only an explicit false
            // hides it. The card entry also needs a non-empty Clover key.
            if (orderConfig == null  || allow == null || allow) {
                if (!cloverPaymentKey.isNullOrEmpty()) {
                    val item = ListItem()
                    item.payMethod = PayMethodType.creditcard
                    item.preset = true
                    item.usesClover = true
                    item.label = "Credit Card"
                    payments.add(item)
                }
            }
        }

        if(checkoutSettings.paymentMethods?.giftCards == "on") {
            val allow = orderConfig?.paymentMethods?.giftCards
            if(orderConfig == null || allow == null || allow) {
                val item = ListItem()
                item.payMethod = PayMethodType.giftcard
                item.preset = true
                item.label = "Gift Card"
                payments.add(item)
            }
        }


        // Cash depends on the store flag for the order kind; an orderConfig false overrides it,
        // and on-demand orders never allow cash.
        var cashAllowed = if(isDelivery == true) checkoutSettings.paymentMethods?.cashDelivery == "on" else checkoutSettings.paymentMethods?.cashPickup == "on"
        val allow = orderConfig?.paymentMethods?.cash
        if(orderConfig != null && allow != null && !allow) {
            cashAllowed = false
        }
        if(cashAllowed && isOnDemandOrderType()) {
            cashAllowed = false
        }
        if(cashAllowed && isDelivery == true) {
            val item = ListItem()
            item.payMethod = PayMethodType.cash
            item.label = "Pay upon Delivery"
            item.serviceMode =  ServiceMode.uponDelivery
            payments.add(item)
        }
        if(cashAllowed && isDelivery == false) {
            val item = ListItem()
            item.payMethod = PayMethodType.cash
            item.serviceMode =  ServiceMode.atLocation
            item.label = "Pay at Location"
            payments.add(item)
        }

        // Clears a selection whose payMethod is no longer offered, for example cash after
        // switching to an on-demand order.
        if(payments.isEmpty() || !payments.any { it.payMethod == selectedPayment?.payMethod }) {
            selectedPayment = null
        }

        // The matching entry is marked selected unless it needs phone verification; preset entries
        // (card, gift card) never do. It also takes over the selection's card.
        for(each in payments) {
            if(each.payMethod == selectedPayment?.payMethod) {
                each.selected = each.preset || !needsPhoneVerification(each)
                each.card = selectedPayment?.card
            }
        }

        // Only a non-preset entry, that is a cash entry, becomes the selection on its own; a
        // single card entry still waits for a card.
        if(payments.size == 1 && !payments[0].preset) {
            selectedPayment = payments[0]
        }
        return payments
    }

    /**
     * True when SMS verification is on, the phone is not verified (a null user counts as not
     * verified) and the item is null or not preset.
     */
    fun needsPhoneVerification(item: ListItem?): Boolean {
        return ((checkoutSettings.useSmsVerification == true) && !isPhoneVerified() && (item == null || !item.preset))
    }

    fun isPhoneVerified() : Boolean {
        val isVerified = user?.phoneVerified ?: false
        AppLogger.info("isPhoneVerified ${user?.phone} $isVerified")
        return isVerified
    }

    /**
     * Sends the pair (is delivery, address) to every listener; onBannerStateChanged receives it as
     * it is.
     */
    fun notifyCartChanged() {
        val state = Pair(isDeliveryOrder(), address)
        // The try encloses the whole loop, so an exception from one listener is logged and the
        // listeners after it are not called. Every notify method here works the same way.
        try {
            for (listener: SettingsViewModel in listeners) {
                listener.onBannerStateChanged(state)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    fun notifyCouponApplied(result: Result<*>) {
        try {
            for (listener: SettingsViewModel in listeners) {
                listener.onDialogResult(result)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * Runs ensureSpecialInstructions once for each listener, so with no listeners the settings are
     * not filled in.
     */
    fun notifySpecialInstructions() {
        try {
            for (listener: SettingsViewModel in listeners) {
                ensureSpecialInstructions()
                listener.onRefresh()
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * Each listener gets a freshly built order type list, which can change selectedOrderType. The
     * payment list and cart state are sent afterwards so they reflect that selection.
     */
    fun notifyOrderTypesChanged() {
        try {
            for (listener: SettingsViewModel in listeners) {
                listener.onListLoaded(getAvailableOrderTypes())
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        notifyPaymentChanged()
        notifyCartChanged()
    }

    /**
     * The list is built before the loop, so getPaymentMethodsList's changes to selectedPayment are
     * already made when listeners receive it.
     */
    fun notifyPaymentChanged() {
        val paymentList = getPaymentMethodsList()
        try {
            for (listener: SettingsViewModel in listeners) {
                listener.onItemsUpdated(paymentList)
                listener.onNotification(selectedPayment)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    fun notifyUserChanged() {
        try {
            for (listener: SettingsViewModel in listeners) {
                listener.onUserUpdated(user)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
    /**
     * Validates the order type's availability and its amount limits
     */
    fun validateOrderType(orderType: OrderType?, ignoreSelected: Boolean): CheckoutOutcome {
        // CardPayment(null) is the passing outcome: setOrderType and getAvailableOrderTypes both
        // treat only that type as valid.
        if (orderType == null) {
            return CardPayment(null)
        }
        // With ignoreSelected, an order type that is already selected passes without its
        // availability or limits being checked.
        if (ignoreSelected && orderType.selected) {
            return CardPayment(null)
        }

        return if (!orderType.available) {
            val errMessage = orderType.unavailableMessage?: " Not available yet"
            ScrollToFieldError( errMessage)
        } else {
            // The limits combine orderConfig and the order type, see getMinAmount and
            // getMaxAmount; both are in cents.
            val minAmount: Long = getMinAmount(orderType)
            val maxAmount: Long = getMaxAmount(orderType )
            validateAmountRange(minAmount, maxAmount)
        }
    }

    /**
     * Compares the cart subtotal before coupon and points with the limits. The minimum is checked
     * first, so a cart below the minimum never reaches the maximum check.
     */
    fun validateAmountRange(minAmount: Long?, maxAmount: Long?): CheckoutOutcome {

        val total = cart.calculateSubtotal()
        AppLogger.info("minAmount $minAmount maxAmount $maxAmount")
        return when {
            // minAmount must not be null here, or the !! throws NullPointerException. Example:
            // minimum 1500 and subtotal 1200 gives the minimum error.
            minAmount!! > total -> {
                var errTitle = context.getString(2132017527)
                errTitle = String.format(errTitle,  MoneyUtils.formatCurrency(minAmount))
                ErrorDialogMessage(errTitle)
            }
            // True only for a positive maximum below the total, so 0 means no upper limit.
            // Example: maximum 5000 and total 6000 fails; total 5000 passes.
            maxAmount in 1 until total -> {
                var errTitle = context.getString(2132017520)
                errTitle = String.format(errTitle,  MoneyUtils.formatCurrency(maxAmount))
                ErrorDialogTitleMessage(errTitle)
            }
            else -> {
                CardPayment(null)
            }
        }
    }

    /**
     * Ignores null and listeners already registered, so a screen is never notified twice.
     */
    fun addListener(delivery: SettingsViewModel?) {
        if (delivery != null && !listeners.contains(delivery)) listeners.add(delivery)
    }

 /**
  * Stricter than hasValidOpeningSchedule: the store must also require scheduling, and no opening
  * times are checked.
  */
 fun isScheduledOrderAvailable() : Boolean {
     return checkoutSettings.scheduleOrders == true &&
             checkoutSettings.scheduleOrdersRequired == true &&
             selectedOrderType?.allowScOrder == true
 }

    fun setAddress(address: Address) {
        this.address = address
        notifyCartChanged()
    }

    /**
     * Sets the card and selects a credit card entry built like the one getPaymentMethodsList
     * offers, so the list keeps it selected. It then saves the card ID for the current location
     * and notifies the payment listeners.
     */
    fun setCreditCard(card : SavedCard?) {
        creditCard = card
        val item = ListItem()
        item.payMethod = PayMethodType.creditcard
        item.preset = true
        item.usesClover = true
        item.label = "Credit Card"
        selectedPayment = item
        selectedPayment?.card = card

        // Remember the last used card for the current location
        val cardId: String? = card?.id
        // Both reads open the same preferences file by name.
        val prefs = context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)
        val editor = prefs?.edit()
        if (editor != null) {
            val locationId = context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)
                ?.getString("current_location_id", null)
            // The key is built from the stored location ID, which becomes "null" in the key when
            // none is stored. A null card ID removes the entry, as SharedPreferences does for
            // putString with null.
            editor.putString("last_used_card_id_$locationId", cardId)?.apply()
        }
           notifyPaymentChanged()
    }

    /**
     * Selects cash for the current order kind and marks the user's phone as verified; with no
     * user, the flag is not set. notifyPaymentChanged may still clear the selection if cash is not
     * offered for this order.
     */
    fun setCashPaymentVerified() {
        selectedPayment = if  (isDeliveryOrder()) {
            val item = ListItem()
            item.payMethod = PayMethodType.cash
            item.label = "Pay upon Delivery"
            item.serviceMode =  ServiceMode.uponDelivery
            item
        } else {
            val item = ListItem()
            item.payMethod = PayMethodType.cash
            item.serviceMode =  ServiceMode.atLocation
            item.label = "Pay at Location"
            item
        }
        user?.phoneVerified = true
        notifyUserChanged()
        notifyPaymentChanged()
    }

    /**
     * The same cash selection as setCashPaymentVerified, but it replaces the user instead of
     * marking the phone verified.
     */
    fun setCashPaymentForUser(newUser: User?) {
        selectedPayment = if  (isDeliveryOrder()) {
            val item = ListItem()
            item.payMethod = PayMethodType.cash
            item.label = "Pay upon Delivery"
            item.serviceMode =  ServiceMode.uponDelivery
            item
        } else {
            val item = ListItem()
            item.payMethod = PayMethodType.cash
            item.serviceMode =  ServiceMode.atLocation
            item.label = "Pay at Location"
            item
        }
        user = newUser
        AppLogger.info("User ${newUser?.fullName}")
        notifyUserChanged()
        notifyPaymentChanged()
    }

    /**
     * Stores the server's schedule and, when it has a delivery time, turns that time into a day
     * label and a clock time for setOpeningTimes. The result is "Today" plus a time such as
     * "03:30PM", or a short date plus a time. A missing or unparsable time leaves the opening
     * times unchanged.
     */
    fun setServerSchedule(schedule: DeliveryResponse?) {
        serverSchedule = schedule
        if(schedule != null) {
            var timePair : Pair<String, String>? = null
            val scheduledDeliveryTime = schedule.deliveryTime
            val tz = timeZone
            if (!scheduledDeliveryTime.isNullOrEmpty()) {
                try {
                    // The server time is read as UTC and then shown in the store's time zone.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val date = inputFormat.parse(scheduledDeliveryTime)
                    if( date != null) {

                        val now = Calendar.getInstance()
                        tz ?.let {
                            now.timeZone = TimeZone.getTimeZone(it)
                        }
                        val parsed = Calendar.getInstance()
                        parsed.time = date
                        tz ?.let {
                            parsed.timeZone = TimeZone.getTimeZone(it)
                        }
                        // Only the day of the month is compared, in the store zone when one is
                        // set.
                        val dateStr = if (parsed.get(Calendar.DAY_OF_MONTH) == now.get(
                                Calendar.DAY_OF_MONTH)) {
                            "Today"
                        } else {
                            val outputFormat = SimpleDateFormat("EEE, MMM dd", Locale.getDefault())
                            tz ?.let {
                                outputFormat.timeZone = TimeZone.getTimeZone(it)
                            }
                            outputFormat.format(date).toString()
                        }

                        val outputFormat = SimpleDateFormat("hh:mma", Locale.getDefault())
                        tz ?.let {
                            outputFormat.timeZone = TimeZone.getTimeZone(it)
                        }
                        val timeStr = outputFormat.format(date).toString()
                        timePair = Pair<String, String>(dateStr, timeStr)
                    }
                } catch (e: Exception) {
                    AppLogger.error(e, "failed to parse $scheduledDeliveryTime")
                }
            }
            // Stays null when parsing failed or there was no delivery time, so setOpeningTimes is
            // skipped.
            if(timePair !=null) {
                setOpeningTimes(timePair.first, timePair.second)
            }
        }
        try {
            if(serverSchedule != null) {
                for (listener: SettingsViewModel in listeners) {
                }
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * Writes into openingStatus only when it exists, but notifies the listeners either way, with
     * the status message from getOpeningStatusMessage.
     */
    fun setOpeningTimes(weekDay: String?, selectedTime: String?) {
        checkoutSettings.openingStatus?.scheduleDay = weekDay
        checkoutSettings.openingStatus?.scheduleTime = selectedTime
        try {
            for (listener: SettingsViewModel in listeners) {
                listener.onCredentialsUpdated(weekDay, selectedTime, getOpeningStatusMessage())
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * Returns the validation outcome even when the type is rejected; a rejected type is not kept
     * as the selection.
     */
    fun setOrderType(type: OrderType?, ignoreSelected: Boolean): CheckoutOutcome {
        val status = validateOrderType(type, ignoreSelected)
        // The selection may change again in getAvailableOrderTypes, which selects a single
        // available type by itself.
        selectedOrderType = if (status is CardPayment) type else null
        // Marks the selected flag on every type so each list shows the same choice.
        getAvailableOrderTypes()?.forEach { orderType ->
            orderType.selected = (orderType.uuid == selectedOrderType?.uuid)
        }
        notifyOrderTypesChanged()
        return status
    }

    /**
     * Needs scheduling on in the store, allowed by the order type, and non-empty opening times for
     * the matching kind (delivery times for delivery orders, pickup times otherwise).
     */
    fun hasValidOpeningSchedule(): Boolean {
        return checkoutSettings.scheduleOrders == true && selectedOrderType?.allowScOrder == true &&
               (if (isDeliveryOrder())
                   !checkoutSettings.openingStatus?.deliveryTime.isNullOrEmpty()
               else
                   !checkoutSettings.openingStatus?.pickupTime.isNullOrEmpty())
    }

    /**
     * All assignments run inside the launched coroutine, so they take effect when it runs, which
     * may be after loadSettings returns. Reading checkoutSettings before then may still throw or
     * return the previous settings.
     */
    fun loadSettings(
        lifecycleScope: CoroutineScope,
        settings: CheckoutOption?,
        delivery: Boolean?,
        token: String?,
        defaultOrderTypeName: String?,
        checkoutSettings: CheckoutSettings
    ) {
        AppLogger.info("SetSettings locationId ${checkoutSettings.locationId} menuId ${checkoutSettings.menuId}")
        // notifyOrderTypesChanged runs only after every field is set, since it reads orderConfig,
        // isDelivery and checkoutSettings.
        lifecycleScope.launch {
            orderConfig = settings
            this@CheckoutManager.defaultOrderTypeName = defaultOrderTypeName
            isDelivery = delivery
            pendingToken = token
            this@CheckoutManager.checkoutSettings = checkoutSettings
            notifyOrderTypesChanged()
        }
    }

    /**
     * Only checks the coupon; selectCoupon is what applies it. Checks run in order: coupons
     * allowed, coupon present, then the coupon minimum against the cart subtotal before any
     * discount.
     */
    fun checkCoupon(coup2: Coupon2?) : Result<*> {
        val state: Result<*>
        val couponsEnabled = canUseCoupons()
        val s: String
        if (!couponsEnabled) {
            s = context.getString(2132017451)
            state = ErrorResult(s)
        } else if (coup2 == null) {
            s = context.getString(2132017449)
            state = ErrorResult(s)
        } else {
            val minAmount = coup2.minAmount
            // Example: coupon minimum 2000 and cart subtotal 1800 gives the formatted minimum
            // error.
            if (minAmount > cart.calculateSubtotal()) {
                val formattedAmount = MoneyUtils.formatCurrency(minAmount)
                s = context.getString(2132017528)
                state = ErrorResult(String.format(s, formattedAmount))
            } else {
                state = Success(coup2)
            }
        }
        return state
    }

    /**
     * Stores the value and asks each listener to refresh; getTipAmount reads it.
     */
    fun setPointsValue(maxBalance: Long) {
        pointsValue = maxBalance
        try {
            for (listener: SettingsViewModel in listeners) {
                listener.onRefresh()
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * A user with any discounts may always use coupons. Otherwise the store must enable them and
     * the order type must not set useCoupons to false; no order type counts as allowed.
     */
    fun canUseCoupons() : Boolean {
        return if (!user?.discounts.isNullOrEmpty()) {
        true
        } else if (checkoutSettings.useCoupons == true && selectedOrderType?.useCoupons != false) {
            true
        } else {
            false
        }
    }

    /**
     * Fills the settings' instruction value from specialInstructions only when it is empty, so a
     * note already in the settings wins. Returns null when the settings have no instructions
     * object.
     */
    fun ensureSpecialInstructions(): SpecialInstructions? {
        if (checkoutSettings.specialInstructions?.value.isNullOrEmpty()) {
            checkoutSettings.specialInstructions?.value = specialInstructions
        }
        return checkoutSettings.specialInstructions
    }

    // True when the value of the given points covers the order total
    suspend fun pointsCoverTotal(usePoints: Long): Boolean {
        // Compares the points' value with calculateSubtotal, the amount after fees, tax and the
        // points already applied.
        val redeemValue = fetchPointsValue(usePoints)
        return redeemValue >= fetchPointsRequired()
    }

    /**
     * On-demand orders always get a built-in tip setup. Other orders get the store's tips only
     * with a card or gift card payment; otherwise null, which turns tips off in getTipAmount.
     */
    fun getTips(): Tips? {
        val requireCardInfo = selectedPayment?.payMethod in arrayOf(PayMethodType.creditcard, PayMethodType.giftcard)
        AppLogger.info("requireCardInfo $requireCardInfo")
        // On-demand is checked first, so it applies whatever the payment method.
        return if (isOnDemandOrderType()) {
            Tips(null, true, null, arrayListOf(5.0, 10.0, 20.0, 30.0), null, 20.0)
        } else if (requireCardInfo && checkoutSettings.tips != null) {
            checkoutSettings.tips
        } else {
            null
        }
    }

    // The address's delivery area: the cheapest area that contains it and whose minimum the cart reaches (keeps its fee)
    fun validateDeliveryArea(address: Address): Result<*> {
        // On-demand orders and stores with a positive fixed fee accept any address without
        // matching it to an area.
        if (isOnDemandOrderType()) return Success(address)
        val areas = checkoutSettings.deliveryAreas
        // Areas are matched by the address coordinates; coordinates that are missing or not
        // numbers are read as 0.0.
        if (MoneyUtils.toCents(areas?.fixedFees) > 0L) return Success(address)
        if (areas?.areas.isNullOrEmpty()) return ErrorResult(context.getString(R.string.checkout_no_delivery_areas))
        val lat = address.lat?.toDoubleOrNull() ?: 0.0
        val lng = address.lng?.toDoubleOrNull() ?: 0.0
        // Circles compare the distance in meters from Location.distanceBetween with the radius.
        // Polygons use PolyUtil.containsLocation without geodesic edges. Other area types never
        // match.
        val inside = (areas!!.areas as ArrayList<Area>).filter { area ->
            when (area.type) {
                "circle" -> {
                    val distance = floatArrayOf(0f)
                    Location.distanceBetween(lat, lng, area.center?.lat ?: 0.0, area.center?.lng ?: 0.0, distance)
                    distance[0] <= (area.radius ?: 0.0)
                }
                "polygon" -> PolyUtil.containsLocation(lat, lng, OrderSubmitter.toLatLngList(area.path), false)
                else -> false
            }
        }
        // An address outside every area is still accepted when the store sets a positive fee for
        // other zones; getDeliveryFee then charges that fee because deliveryFee stays null.
        if (inside.isEmpty()) {
            return if (MoneyUtils.toCents(areas.otherZones) > 0L) Success(address) else CouponDismissed(R.string.na_delivery_area)
        }
        val subtotal = cart.calculateSubtotal()
        // An area counts when it has no minimum or the cart subtotal reaches it. Example: areas
        // with minimums 0 and 3000 and subtotal 2000 leave only the first.
        val reached = inside.filter { MoneyUtils.toCents(it.minAmount).let { min -> min == 0L || subtotal >= min } }
        if (reached.isEmpty()) {
            val minAmount = inside.minOf { MoneyUtils.toCents(it.minAmount) }
            return ErrorResult(String.format(context.getString(R.string.checkout_cart_below_minimum_area_details),
                MoneyUtils.formatCurrency(minAmount), MoneyUtils.formatCurrency(subtotal)))
        }
        // Of the reached areas, the one with the lowest fee value wins, whatever its fee type. The
        // area is stored, not its fee amount.
        deliveryFee = reached.minByOrNull { MoneyUtils.toCents(it.fee) }
        return Success(address)
    }

    /**
     * Clears only the address; the chosen delivery area in deliveryFee is kept.
     */
    fun clearAddress() {
        address = null
        notifyCartChanged()
    }

    fun removeListener(delivery: SettingsViewModel?) {
        if (delivery != null && listeners.contains(delivery)) listeners.remove(delivery)
    }

    /** Whether [delayInMs] points (the customer's balance, as the step's points row passes it) reach the program's minimum to order. */
    suspend fun isAmountCovered(delayInMs: Long): Boolean = delayInMs >= PointsRedeemer.getInstance(context).getPointsBalance()

    /** The amount the points may cover, as the points sheet's compiled jobs read it (`getPoints`): the subtotal without points. */
    fun getPoints(): Long = calculateSubtotalWithoutPoints()

    /** The points sheet's redeem (`recordClaim`): the points are used on the order. */
    fun recordClaim(points: Long) = setUsedPoints(points)

    /**
     * computeTotal may lower usedPoints, so listeners get the points actually used together with
     * their value, not the number passed in.
     */
    fun setUsedPoints(maxBalance: Long) {
        usedPoints = maxBalance
        val updatedTotal = computeTotal()
        val finalSuccess = Success(Pair(usedPoints ?: 0L, updatedTotal))
        try {
            for (listener: SettingsViewModel in listeners) {
                listener.onResult(finalSuccess)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * A null argument always removes the coupon; otherwise only a coupon with the same code as the
     * current one is removed.
     */
    fun removeCoupon(coup: Coupon2?) {
        if (coup == null || coup.code == coupon?.code){
            coupon = null
            notifyCouponApplied(Success(null))
        }
    }

    /** Applies the coupon to the checkout (none: takes it off) and tells the listeners (the coupons page, the amounts). */
    fun selectCoupon(selected: Coupon2?) {
        coupon = selected
        notifyCouponApplied(Success(selected))
    }

    /**
     * setOpeningTimes and notifyPaymentChanged run first, so listeners notified there still see
     * the old delivery fee, coupon and order type.
     */
    fun clearAll() {
        setOpeningTimes(null, null)
        creditCard = null
        selectedPayment = null
        notifyPaymentChanged()
        // Resets the service fee stored in the settings; getServiceFee computes and stores it
        // again.
        checkoutSettings.servicesFee?.calculatedValue = 0L
        deliveryFee = null
        tipOption = null
        coupon = null
        selectedOrderType = null
        pointsValue = null
    }

    /** [getCouponAmount] under the name the step one's coupon emitter (PriceStateEmitter) calls. */
    fun getDiscountAmount(): Long = getCouponAmount()

    /**
     * An "amount" coupon takes its value as it is; a "percentage" coupon takes a share of the cart
     * subtotal before the discount. Any other type, or no coupon, gives 0.
     */
    fun getCouponAmount(): Long {
        val current = coupon
        var amount = 0L
        if (current != null) {
            if ("amount" == current.type) {
                amount = current.value
            } else if ("percentage" == current.type) {
                // The percentage is scaled by MoneyUtils.HUNDRED before MoneyUtils.percentOf
                // applies it to the subtotal.
                val discount = MoneyUtils.percentOf(
                    BigDecimal(current.value).multiply(MoneyUtils.HUNDRED).toLong(),
                    cart.calculateSubtotal()
                )
                // A positive maxAmount caps the percentage discount; 0 or less means no cap.
                // Example: a discount of 1200 with a cap of 1000 gives 1000.
                return if (current.maxAmount > 0L) Math.min(discount, current.maxAmount) else discount
            }
        }
        return amount
    }

    /**
     * Rules apply in order: on-demand uses the server's fee; pickup pays nothing; a positive fixed
     * fee wins; with no matched area, the other-zones fee applies; otherwise the matched area's
     * fee is used, as a value or a percent of the subtotal, and then limited by the free-delivery
     * threshold.
     */
    fun getDeliveryFee(): Long {
        val subtotal = cart.calculateSubtotal()
        // The server fee is waived once the subtotal reaches a positive freeAfter; 0 or less means
        // never free.
        if (isOnDemandOrderType()) {
            val fee = serverSchedule?.fee ?: 0L
            val freeAbove = serverSchedule?.freeAfter ?: 0L
            return if (!freeAbove.isPositive() || subtotal < freeAbove) fee else 0L
        }
        if (!isDeliveryOrder()) {
            return 0L
        }
        // A positive fixed fee applies to every delivery address, whatever area was matched.
        if (MoneyUtils.toCents(checkoutSettings.deliveryAreas?.fixedFees) > 0L) {
            return MoneyUtils.toCents(checkoutSettings.deliveryAreas?.fixedFees)
        }
        // Applies only while no area was matched; once validateDeliveryArea chose an area, that
        // area's fee is used.
        if (deliveryFee == null && MoneyUtils.toCents(checkoutSettings.deliveryAreas?.otherZones) > 0L) {
            return MoneyUtils.toCents(checkoutSettings.deliveryAreas?.otherZones)
        }
        val areaFee = if ("value" == deliveryFee?.feeType) {
            MoneyUtils.toCents(deliveryFee?.fee)
        } else if ("percent" == deliveryFee?.feeType) {
            MoneyUtils.percentOf(MoneyUtils.toCents(deliveryFee?.fee), subtotal)
        } else {
            0L
        }
        // Example: free above 5000, subtotal 4500, area fee 800; the remaining 500 is less than
        // the fee, so 500 is charged.
        if (MoneyUtils.toCents(checkoutSettings.deliveryAreas?.freeAfter) > 0L) {
            val freeAmount = MoneyUtils.toCents(checkoutSettings.deliveryAreas?.freeAfter)
            if (subtotal >= freeAmount) {
                return 0L
            }
            val remaining = freeAmount - subtotal
            if (areaFee > remaining) {
                return remaining
            }
        }
        return areaFee
    }

    // Scheduled day and time as a UTC timestamp, or the current time when no schedule applies
    fun getScheduledTimeString(): String {
        // When the schedule is valid but the day or time is missing, or the text cannot be parsed,
        // the result is the empty string, not the current time.
        var result = ""
        if (hasValidOpeningSchedule()) {
            val day = checkoutSettings.openingStatus?.scheduleDay
            if (day != null) {
                val time = checkoutSettings.openingStatus?.scheduleTime
                if (time != null) {
                    val tz = timeZone
                    // "Today" becomes today's date and "ASAP" the current time, both formatted in
                    // the store zone so they parse with the same pattern.
                    val datePart = if (day.equals("Today", ignoreCase = true)) {
                        val format = SimpleDateFormat("EEE, MMM dd", Locale.US)
                        if (tz != null) {
                            format.timeZone = TimeZone.getTimeZone(tz)
                        }
                        format.format(Date())
                    } else {
                        day
                    }
                    // Formatters here use Locale.US so day and month names match the pattern when
                    // parsed.
                    val timePart = if (time.equals("ASAP", ignoreCase = true)) {
                        val format = SimpleDateFormat("hh:mma", Locale.US)
                        if (tz != null) {
                            format.timeZone = TimeZone.getTimeZone(tz)
                        }
                        format.format(Date())
                    } else {
                        time
                    }
                    val combined = "$datePart, $timePart"
                    try {
                        val format = SimpleDateFormat("EEE, MMM dd, hh:mma", Locale.US)
                        val calendar = Calendar.getInstance()
                        if (tz != null) {
                            val zone = TimeZone.getTimeZone(tz)
                            format.timeZone = zone
                            calendar.timeZone = zone
                        }
                        // The pattern has no year, so the parsed date has the default year; the
                        // year is set to the current year afterwards.
                        val date = format.parse(combined)
                        if (date != null) {
                            calendar.time = date
                        }
                        // Only the year is replaced; day, month and time come from the parsed
                        // text, read in the store zone.
                        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
                        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
                        result = outputFormat.format(calendar.time)
                    } catch (e: Exception) {
                        AppLogger.warn(e, "Failed to format $day $time")
                    }
                }
            }
            // Returns here, so a valid schedule never falls back to the current time below.
            return result
        }
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            result = format.format(Date())
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        return result
    }

    /**
     * Values the points against the subtotal after coupon, using the same calculatePointsValue as
     * computeTotal, but on the IO dispatcher and without changing usedPoints.
     */
    suspend fun fetchPointsValue(usePoints: Long): Long {
        val subtotal = calculateSubtotalWithoutPoints()
        return withContext(Dispatchers.IO) {
            PointsRedeemer.getInstance(context).calculatePointsValue(usePoints, subtotal)
        }
    }

    /**
     * A limit of 0 or less means none. When both limits are positive the lower one applies.
     * Example: config 0 and type 5000 gives 5000; config 4000 and type 5000 gives 4000.
     */
    fun getMaxAmount(orderType: OrderType?): Long {
        val configMax = orderConfig?.maxAmount ?: 0L
        val typeMax = MoneyUtils.toCents(orderType?.maxAmount)
        return if (configMax <= 0L) typeMax else if (typeMax <= 0L) configMax else Math.min(configMax, typeMax)
    }

    /**
     * Runs the whole amount chain on the IO dispatcher; calculateSubtotal can change usedPoints
     * through computeTotal.
     */
    suspend fun fetchPointsRequired(): Long {
        return withContext(Dispatchers.IO) {
            calculateSubtotal()
        }
    }

    /**
     * The higher of the two minimums applies; a missing one counts as 0.
     */
    fun getMinAmount(orderType: OrderType?): Long {
        val configMin = orderConfig?.minAmount ?: 0L
        return Math.max(configMin, MoneyUtils.toCents(orderType?.minAmount))
    }

    fun getOpeningTimes(): Triple<String?, String?, String> {
        return Triple(
            checkoutSettings.openingStatus?.scheduleDay,
            checkoutSettings.openingStatus?.scheduleTime,
            getOpeningStatusMessage()
        )
    }

    /**
     * Builds the order types to offer and keeps selectedOrderType consistent with them. It can
     * change the selection and the settings' own list, so calling it has effects beyond its return
     * value.
     */
    fun getAvailableOrderTypes(): ArrayList<OrderType>? {
        val allTypes = checkoutSettings.orderTypes
        // For delivery with no on-demand type present, a type named after defaultOrderTypeName is
        // added to checkoutSettings.orderTypes itself, not to a copy.
        if (isDelivery == true) {
            val deliveryType = allTypes?.firstOrNull { it.isOnDemandDelivery }
            if (deliveryType == null && allTypes != null) {
                allTypes.add(OrderType(defaultOrderTypeName ?: "Online Order Delivery"))
            }
        }
        var orderTypes: List<OrderType>? = allTypes
        // Keep only the order types enabled for this menu
        if (!orderConfig?.orderTypes.isNullOrEmpty()) {
            // A type stays only if orderConfig lists its uuid; an empty or missing list keeps
            // every type.
            orderTypes = orderTypes?.filter { type ->
                orderConfig?.orderTypes?.firstOrNull { it.uuid == type.uuid } != null
            }
        }
        // Duplicate uuids collapse to their first entry. A single remaining type becomes the
        // selection.
        val uniqueTypes = orderTypes?.distinctBy { it.uuid }
        if (uniqueTypes != null && uniqueTypes.size == 1) {
            selectedOrderType = uniqueTypes[0]
        }
        // An invalid selection is cleared only when several types are offered. With one type or
        // none, it is kept even though validateOrderType rejects it.
        selectedOrderType = if (validateOrderType(selectedOrderType, false) is CardPayment) {
            selectedOrderType
        } else if (uniqueTypes != null && uniqueTypes.size > 1) {
            null
        } else {
            selectedOrderType
        }
        uniqueTypes?.forEach { orderType ->
            orderType.selected = (orderType.uuid == selectedOrderType?.uuid)
        }
        return if (uniqueTypes != null) ArrayList(uniqueTypes) else null
    }

    /**
     * Computes the service fee in cents and stores it in the settings as calculatedValue, which
     * getTaxAmount and calculateSubtotal read back. An order type without allowServiceFee, or an
     * unknown fee type, stores 0.
     */
    fun getServiceFee(): ServiceFee? {
        val orderType = selectedOrderType
        var fee = 0L
        if (orderType == null || orderType.allowServiceFee) {
            if ("amount" == checkoutSettings.servicesFee?.type) {
                fee = MoneyUtils.toCents(checkoutSettings.servicesFee?.amount ?: 0.0)
            } else if ("percent" == checkoutSettings.servicesFee?.type) {
                val percent = checkoutSettings.servicesFee?.amount ?: 0.0
                val subtotal = cart.calculateSubtotal()
                // The percent of the cart subtotal is divided by MoneyUtils.HUNDRED, rounded half
                // up to two decimals, then rounded to a whole cent.
                fee = BigDecimal(percent * subtotal).divide(MoneyUtils.HUNDRED, 2, RoundingMode.HALF_UP)
                    .toDouble().roundToLong()
                AppLogger.info("calcService $fee")
            }
        }
        // The stored value is overwritten on every call, including with 0, so it always matches
        // the latest order type and subtotal.
        checkoutSettings.servicesFee?.calculatedValue = fee
        return checkoutSettings.servicesFee
    }

    /**
     * No opening status gives Unknown. An open store whose status is "open" is Open. Otherwise,
     * accepting orders while closed depends on whether scheduling is on. A hidden menu gives Close
     * with the closing message, and anything else gives NoCheckout.
     */
    fun getStoreStatus(): MessageState {
        return if (checkoutSettings.openingStatus == null) {
            Unknown()
        } else if (checkoutSettings.storeOpen == true) {
            if (checkoutSettings.openingStatus?.status == "open") {
                Open(null, 1)
            } else if (checkoutSettings.openingStatus?.acceptOrdersWhenClosed ?: false) {
                if (checkoutSettings.scheduleOrders == true) {
                    AcceptOrderWhenClosed(getClosedMessage(true), null)
                } else {
                    NoCheckout(getClosedMessage(false), null)
                }
            } else if (checkoutSettings.hideMenu == true) {
                Close(checkoutSettings.closingMsg)
            } else {
                NoCheckout(getClosedMessage(false), null)
            }
        } else if (checkoutSettings.hideMenu == true) {
            Close(checkoutSettings.closingMsg)
        } else {
            NoCheckout(checkoutSettings.closingMsg, null)
        }
    }

    /**
     * Joins up to three parts with line breaks: a heading with the store hours when storeTime is
     * set, a fixed line, and a scheduling line when canSchedule is true.
     */
    fun getClosedMessage(canSchedule: Boolean): String {
        val builder = StringBuilder()
        if (!(checkoutSettings.openingStatus?.storeTime).isNullOrEmpty()) {
            builder.append(context.getString(2132017778))
            builder.append("\n")
            builder.append(checkoutSettings.openingStatus?.storeTime)
        }
        // The separator is added only when the store hours were written, so the message never
        // starts with a blank line.
        if (!builder.toString().isNullOrEmpty()) {
            builder.append("\n")
        }
        builder.append(context.getString(2132017969))
        if (canSchedule) {
            builder.append("\n")
            builder.append(context.getString(2132018037))
        }
        return builder.toString()
    }

    /**
     * Never negative: a coupon larger than the cart gives 0. Example: cart 800 and coupon 1000
     * gives 0.
     */
    fun calculateSubtotalWithoutPoints(): Long {
        val couponAmount = getCouponAmount()
        val cartSubtotal = cart.calculateSubtotal( )
        val total = cartSubtotal - couponAmount
        return if (total < 0) 0 else total
    }

    /**
     * An order type with taxable set to false pays no tax; no order type counts as taxable. The
     * points value plus the coupon amount is passed to cart.calculateTax, with the service and
     * delivery fees.
     */
    fun getTaxAmount(): Long {
        val taxable = selectedOrderType?.taxable ?: true
        var tax = 0L
        if (taxable) {
            val couponAmount = getCouponAmount()
            // computeTotal here may change usedPoints before calculateSubtotal values the points
            // again.
            val taxableAmount = computeTotal() + couponAmount
            val serviceFee = getServiceFee()?.calculatedValue ?: 0L
            val delivery = getDeliveryFee()
            tax = cart.calculateTax(taxableAmount, serviceFee, delivery)
        }
        return tax
    }

    /**
     * Pickup orders get one of two messages depending on isScheduledOrderAvailable; delivery and
     * on-demand orders share a third.
     */
    fun getOpeningStatusMessage(): String {
        val onDemand = isOnDemandOrderType()
        return if (!onDemand && !isDeliveryOrder()) {
            if (isScheduledOrderAvailable()) context.getString(2132017744) else context.getString(2132017743)
        } else {
            context.getString(2132017692)
        }
    }

    /**
     * Returns 0 unless getTips offers tips and the order total is positive; otherwise it returns
     * pointsValue, or 0 when that is null.
     */
    fun getTipAmount(): Long {
        val tipsAvailable = getTips() != null
        var tip = 0L
        if (tipsAvailable && calculateSubtotal() > 0L) {
            tip = pointsValue ?: 0L
        }
        return tip
    }

    /**
     * Order total: subtotal after coupon, plus delivery fee, service fee and tax, minus the points
     * value, never below 0. getServiceFee is called after getTaxAmount, so both read the same
     * refreshed service fee.
     */
    fun calculateSubtotal(): Long {
        val tax : Long  = getTaxAmount()
        val subtotal = calculateSubtotalWithoutPoints()
        val usePointsValue = computeTotal()
        val deliveryFee = getDeliveryFee()
        val fee = getServiceFee()?.calculatedValue ?: 0
        AppLogger.info("subtotalWithoutPts $subtotal usePointsValue ${usePointsValue} tax ${tax} ")
        AppLogger.info("calculated total ${subtotal + tax - usePointsValue}")
        // Example: subtotal 2000, delivery 300, service fee 100, tax 180, points value 500 gives
        // 2080.
        val total = subtotal + deliveryFee + fee + tax - usePointsValue
        return if (total < 0) 0 else total
    }


    /** A delivery order at a store that delivers on demand (its `onDemandDeliveriesEnabled`, kept as [isDelivery]). */
    fun isOnDemandDelivery(): Boolean = isDeliveryOrder() && isDelivery == true

    /** Whether the checkout has its customer. */
    fun isSignedIn(): Boolean = user != null
}
