/*
 * Re-checks the stored server delivery schedule when the session's scheduled time has moved more
 * than a minute from it. With a saved address and a current-location uuid, it asks the repository
 * to validate delivery for the cart's products. It then stores the returned schedule on success,
 * or clears both schedule and address otherwise.
 */
package app.account.sync

import app.checkout5.SuccessOutcome
import app.converters.TypeConverters
import app.purchases.DateTimeHelper
import app.resource.Resource

suspend fun estimateLocationCoroutine(viewModel: WalletViewModel) {
    val session = viewModel.sessionManager
    val schedule = session.serverSchedule ?: return
    if (!session.hasValidOpeningSchedule()) return

    val scheduledTimeString = session.getScheduledTimeString()

    if (DateTimeHelper.isWithinOneMinute(schedule.getDeliveryTime(), scheduledTimeString)) return

    val address = session.getAddress()
    if (address == null) {
        session.setServerSchedule(null)
        return
    }

    // Without a current location uuid, both schedule and address are cleared, unlike the
    // null-address case above, which clears only the schedule.
    val uuid = viewModel.repository.getCurrentLocation()?.uuid ?: run {
        session.setServerSchedule(null)
        session.clearAddress()
        return
    }

    val body = address.getEstimateBody(
        products = session.getCart().getProducts(),
        scheduledTime = scheduledTimeString
    )

    val outcome = viewModel.repository.validateDelivery(
        storeId = uuid,
        body = body,
        hasValidOpeningSchedule = session.hasValidOpeningSchedule(),
        deliveryTimeZone = session.deliveryTimeZone
    )
    outcome.address = address
    if (outcome !is SuccessOutcome) {
        session.setServerSchedule(null)
        session.clearAddress()
        return
    }
    session.setServerSchedule(schedule = outcome.deliveryResponse)
    TypeConverters.convert(2, Resource.Companion, outcome)
}
