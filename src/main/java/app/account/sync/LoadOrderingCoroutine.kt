/*
 * Checks whether the order may proceed on points and reports the answer through promoLive. It
 * reads the minimum from the repository on the IO dispatcher. It then asks the session manager,
 * also on IO, whether that amount is covered. Success posts an empty Success event. Otherwise it
 * posts an ErrorResult whose message is built from the points balance and label. The
 * LoadOrderingCoroutine class wraps this as a suspend lambda that ignores its scope.
 */
package app.account.sync

import app.event.Event
import logging.AppLogger
import app.result.ErrorResult
import app.result.Success
import com.braronia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadOrderingCoroutine(viewModel: CheckoutViewModel) {
                val minPtsToOrder = withContext(Dispatchers.IO) {
                    fetchTaskCoroutine(
                        viewModel = viewModel
                    )
                }
                AppLogger.log(
                    text = "MinPtsToOrder Pts $minPtsToOrder"
                )

                val isEligible = withContext(Dispatchers.IO) {
                    delayedTaskCoroutine(
                        viewModel = viewModel,
                        delayMillis = minPtsToOrder
                    )
                }

                // promoLive.value is assigned after both withContext blocks return, so it runs on
                // the caller's dispatcher, not on IO.
                if (isEligible) {
                    viewModel.promoLive.value = Event(Success(null))
                } else {
                    val redeemable = viewModel.pointsManager.getPointsBalance()
                    val pointsLabel = viewModel.pointsManager.getPointsLabel()
                    AppLogger.log(
                        text = "MinPtsToOrder $redeemable Label $pointsLabel"
                    )
                    // Placeholders are filled in order with balance, label, minimum, label; for
                    // example 40, "pts", 100 fills them as 40, pts, 100, pts.
                    val message = viewModel.application.getString(R.string.min_pts_to_order)
                        .format(
                            redeemable,
                            pointsLabel,
                            minPtsToOrder,
                            pointsLabel
                        )
                    viewModel.promoLive.value = Event(ErrorResult(message = message))
                }
    }

/** The block the step's points row (StepOneClickListener kind 8) launches: [loadOrderingCoroutine]. */
class LoadOrderingCoroutine(private val viewModel: CheckoutViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadOrderingCoroutine(viewModel)
}
