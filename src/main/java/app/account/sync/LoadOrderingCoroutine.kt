package app.account.sync

import app.event.Event
import logging.AppLogger
import app.result.ErrorResult
import app.result.Success
import com.braronia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadOrderingCoroutine(viewModel: WalletViewModel) {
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

                if (isEligible) {
                    viewModel.promoLive.value = Event(Success(null))
                } else {
                    val redeemable = viewModel.pointsManager.getPointsBalance()
                    val pointsLabel = viewModel.pointsManager.getPointsLabel()
                    AppLogger.log(
                        text = "MinPtsToOrder $redeemable Label $pointsLabel"
                    )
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
