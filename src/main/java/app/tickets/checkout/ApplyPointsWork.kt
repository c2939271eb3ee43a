/*
 * Sets up the checkout points step for PointsViewModel. It does the preparation and the reads on
 * the IO dispatcher and publishes each result to the live holders. It then picks the initial
 * points amount and starts canUsePtsJob in viewModelScope.
 */
package app.tickets.checkout

import androidx.lifecycle.viewModelScope
import app.events.Event2
import app.logging.AppLogger
import app.settings.MoneyUtils
import app.util2.isPositive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun PointsViewModel.applyPointsWork(maxProductPrice: Long) {
    totalPoints = maxProductPrice
    withContext(Dispatchers.IO) { preparePoints() }

    val hasCart = pointsCalculator.hasCart()
    hasCartLive.value = hasCart

    if (hasCart) {
        pointsDisplayLive.value = pointsCalculator.getPointsLabel()
    }

    val oldPts = withContext(Dispatchers.IO) { pointsRepository.selectPoints() }

    val pointsValue = pointsCalculator.calculatePointsValue(oldPts, null)
    val moneyText = MoneyUtils.formatCurrency(pointsValue)

    pointsStateLive.value = oldPts
    valueTextLive.value = "= " + moneyText

    val newPts = withContext(Dispatchers.IO) { applyMaxPoints(oldPts) }
    val lowestPoint = withContext(Dispatchers.IO) { loadMinPoints() }

    val ui: Long? = withContext(Dispatchers.IO) { counterValueCoroutine() }


    AppLogger.log("oldPts $ui")
    // Keep the previously chosen points only if they still fit the allowed range
    val blue = ui.isPositive() && newPts >= lowestPoint &&
            ui in lowestPoint..newPts

    // With lowestPoint 100 and newPts 500, a ui of 300 is kept, while a ui of 50 or null falls
    // back to newPts.
    if (blue) {
        pointsEventLive.value = Event2(ui!!)
    } else {
        pointsEventLive.value = Event2(newPts)
    }
    // canUsePtsJob runs in its own coroutine, so eligibility is published without waiting for it
    // to finish.
    viewModelScope.launch { canUsePtsJob(oldPts) }
    isPointsEligibleLive.value = pointsCalculator.isPointsEligible()
}
