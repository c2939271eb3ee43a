/*
 * Checks whether the current points total meets the minimum needed to order, and posts the outcome
 * to redeemResultLive as a Success, or as an ErrorResult whose text states that minimum.
 */
package app.tickets.checkout

import app.data.ErrorResult
import app.data.Success
import app.logging.AppLogger
import com.braronia.app.R
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MinPtsOrderFlow (private val viewModel: PointsViewModel) {
    // minPtsToOrder Flow
suspend operator fun invoke() {
    // Non-blocking call to fetch data

    val minPtsToOrder = withContext(Dispatchers.IO) {
        StateProbeJob(viewModel).invoke()
    }
    AppLogger.debug("MinPtsToOrder Pts ${minPtsToOrder} subtotal ${viewModel.totalPoints}")
    val canUseByPts = withContext(Dispatchers.IO) {
        PointsRefresher(viewModel, minPtsToOrder).invoke()
    }
    AppLogger.debug("canUsePts $canUseByPts subtotal ${viewModel.totalPoints}")

    if (canUseByPts) {
        viewModel.redeemResultLive.value = Event(Success(null))
    } else {
        // Balance and label are read only for the log line.
        val points =
            viewModel.pointsRepository.getPointsBalanceValue()
        val label =
            viewModel.pointsRepository.getPointsLabelValue()
        // Log the values
        AppLogger.debug("MinPtsToOrder $points Label $label")

        // For a minimum of 500, the resource's placeholder is filled with 500.
        val amountText = String.format(
            viewModel.application.getString(R.string.msg_you_must_load_at_least_0d_points),
            minPtsToOrder
        )
        viewModel.redeemResultLive.value = Event(ErrorResult(amountText))
    }
}
}
