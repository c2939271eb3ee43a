/*
 * Runs every checkout validation and posts a single outcome to payMethodLive as an Event. The
 * order type and amount range, payment, user, opening schedule and pending-payment instructions
 * are each turned into a CheckoutResult first, so all of them are evaluated even when an earlier
 * one fails. The final when then posts the first failure in the fixed order: order, user, opening,
 * payment, pending. If none failed, the pending result is posted, and at that point it is a
 * success.
 */
package app.account.sync

import com.braronia.app.R

import app.event.Event
import app.points3.CheckoutResult
import app.validation.CardPayment
import app.validation.ErrorDialogMessage
import app.validation.ErrorDialogTitleMessage

internal suspend fun CheckoutViewModel.checkoutSubmit() {

    // ---- Order Type ----
    val orderResult = if (sessionManager.selectedOrderType == null &&
        sessionManager.checkoutSettings.orderTypes.isNullOrEmpty()
    ) {
        // No order type is selected and the checkout settings offer none, so checkout cannot go
        // on.
        CheckoutResult(
            success = false,
            errorMessage = sessionManager.context.getString(R.string.order_take_order_type_not_available)
        )
    } else if (sessionManager.selectedOrderType?.available == false) {
        // A selected type flagged unavailable fails here; a null selection with some types
        // configured gives null == false, which is false, so it falls through to the amount check.
        CheckoutResult(
            success = false,
            errorMessage = sessionManager.context.getString(2132017979)
        )
    } else {
        // ---- Min/Max ----
        val minAmount = sessionManager.getMinAmount(sessionManager.selectedOrderType)
        val maxAmount = sessionManager.getMaxAmount(sessionManager.selectedOrderType)
        // Only a CardPayment outcome from the range check counts as success; both dialog outcomes
        // carry their own message, and any other type gets a generic string.
        when (val validation = sessionManager.validateAmountRange(minAmount, maxAmount)) {
            is CardPayment -> CheckoutResult(success = true, paymentMethod = null, errorMessage = null)
            is ErrorDialogMessage -> CheckoutResult(success = false, errorMessage = validation.message)
            is ErrorDialogTitleMessage -> CheckoutResult(success = false, errorMessage = validation.message)
            else -> CheckoutResult(
                success = false,
                errorMessage = sessionManager.context.getString(2132018232)
            )
        }
    }

    // Validation Payment
    val paymentResult = sessionManager.validatePayment()
    // Validation User
    val userResult = sessionManager.validateAndSetUser(
        newUser = normalizeUserPhone(),
        newAddress = phoneStateLive.value?.data?.second
    )

    // ---- Opening Status ----
    fun closedResult(): CheckoutResult {
        // The closed message depends on whether the order is delivery or pickup.
        val isDelivery = sessionManager.isDeliveryOrder()
        val msg = if (isDelivery) {
            sessionManager.context.getString(R.string.schedule_outside_delivery)
        } else {
            sessionManager.context.getString(R.string.schedule_outside_pickup)
        }

        return CheckoutResult(
            success = false,
            errorMessage = msg
        )
    }

    val openingStatusValid = sessionManager.hasValidOpeningSchedule()
    // Without a valid opening schedule, the opening check always passes.
    val openingResult = if (openingStatusValid) {
        val isFullyClosed = sessionManager.checkoutSettings
            .openingStatus?.scheduleDay.isNullOrEmpty()
        // An empty or missing scheduleDay is treated as fully closed, and it fails only when
        // scheduled orders are available.
        if (isFullyClosed) {
            if (sessionManager.isScheduledOrderAvailable()) {
                closedResult()
            } else {
                CheckoutResult(success = true, paymentMethod = null, errorMessage = null)
            }
        } else {
            // With a schedule day set, the check passes unless scheduled orders are available.
            if (!sessionManager.isScheduledOrderAvailable()) {
                CheckoutResult(success = true, paymentMethod = null, errorMessage = null)
            } else {
                val isOpen = sessionManager.checkoutSettings
                    .openingStatus?.scheduleTime.isNullOrEmpty()

                // Fails when scheduleTime is empty and scheduleDay is not ASAP, ignoring case; for
                // example, day "asap" with no time passes, while any other day with no time fails.
                if (isOpen && !sessionManager.checkoutSettings.openingStatus?.scheduleDay.equals("ASAP", ignoreCase = true)) {
                    closedResult()
                } else {
                    CheckoutResult(success = true, paymentMethod = null, errorMessage = null)
                }
            }
        }
    } else {
        CheckoutResult(success = true, paymentMethod = null, errorMessage = null)
    }

    // A null pendingPaymentLive value, or a first element that is not true, skips the instructions
    // check and passes.
    val pendingResult = pendingPaymentLive.value.let {
        // check if user selected pending by payment method
        val isPendingPayment = it?.first == true
        if (isPendingPayment) {
            val specialInstructions = it?.second
            val isSpecialAccepted =
                specialInstructions?.acceptSpecialInstructions == true
            // Validation instructionsVal
            val instructionsVal = specialInstructions?.value
            // Fails only when special instructions were accepted, they are marked required, and
            // the text is null or empty.
            if (isSpecialAccepted && specialInstructions?.isRequired == true && instructionsVal.isNullOrEmpty()) {
                CheckoutResult(
                    success = false,
                    errorMessage = context.getString(R.string.enter_instructions_before)
                )
            } else {
                CheckoutResult(success = true, paymentMethod = null)
            }
        } else {
            CheckoutResult(success = true, paymentMethod = null)
        }
    }

    // Post the first failed validation, or the success result
    when {
        (orderResult.success == false) -> {
            payMethodLive.postValue(Event(orderResult))
        }
        (userResult.success == false) -> {
            payMethodLive.postValue(Event(userResult))
        }
        (openingResult.success == false) -> {
            payMethodLive.postValue(Event(openingResult))
        }
        (paymentResult.success == false) -> {
            // A failed payment clears the stored card and selection and notifies listeners before
            // the failure is posted.
            sessionManager.creditCard = null
            sessionManager.selectedPayment =  null
            sessionManager.notifyPaymentChanged()
            payMethodLive.postValue(Event(paymentResult))
        }
        pendingResult.success == false -> {
            payMethodLive.postValue(Event(pendingResult))
        }
        else -> {
            // Every check passed, so the posted pending result is a success with no payment
            // method.
            payMethodLive.postValue(Event(pendingResult))
        }
    }
}
