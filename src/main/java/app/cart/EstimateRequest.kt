package app.cart

import app.checkout5.SuccessOutcome
import app.resource.Resource
import app.orders.updateCurrentOrderFromResponse
import app.purchases.DateTimeHelper

/**
 * Background estimate request.
 *
 * Validates delivery for the current address and location and stores the resulting
 * server schedule. The schedule (and, after a failed lookup, the address) is cleared
 * when any step fails.
 */
internal suspend fun HomeViewModel.estimateRequest() {
    val currentSchedule = preferences.serverSchedule ?: return
    if (!preferences.hasValidOpeningSchedule()) return

    val scheduledTime = preferences.scheduledTimeString
    // Skip if server schedule is fresh (within 1 minute)
    if (DateTimeHelper.isWithinOneMinute(currentSchedule.deliveryTime, scheduledTime)) return

    val address = preferences.address ?: run {
        preferences.serverSchedule = null
        return
    }

    val deliveryLocationUuid = userSession.getCurrentLocation()?.uuid ?: run {
        preferences.serverSchedule = null
        preferences.clearAddress()
        return
    }

    val request = address.getEstimateBody(preferences.cart.items(), scheduledTime)

    // 1. Call API
    val result = userSession.validateDelivery(
        deliveryLocationUuid,
        request,
        isDeliveryShift = preferences.hasValidOpeningSchedule(),
        preferences.timeZone
    ).apply {
        this.address = address
    }

    if (result is SuccessOutcome) {
        // 2. Store the schedule and update the current order
        preferences.serverSchedule = result.data
        updateCurrentOrderFromResponse(2, Resource.ESTIMATE, result)
    } else {
        // 3. Clear on error
        preferences.serverSchedule = null
        preferences.clearAddress()
    }
}
