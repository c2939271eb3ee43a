/*
 * Makes six IO calls one after another, since each withContext suspends until it finishes, and
 * publishes their result as a label plus an amount. The cart and the points rule are set on
 * pointsRedeemer before the amount calls start.
 */
package app.checkout3

import app.model.LoyaltyProgram
import app.model.PointsRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderSummaryLoader(viewModel: BalanceViewModel) {
    val cart: LoyaltyProgram = withContext(Dispatchers.IO, FetchCartLambda(viewModel, null))
    val pointsInfo: PointsRule = withContext(Dispatchers.IO, FetchCartDiscountLambda(viewModel, null))
    val pointsRedeemer = viewModel.pointsRedeemer
    pointsRedeemer.cart = cart
    pointsRedeemer.pointsInfo = pointsInfo

    val summaryAmount: Long = withContext(Dispatchers.IO, ReadPendingTotalLambda(viewModel, null))
    val loyaltyPoints: Long = withContext(Dispatchers.IO, ReadLoyaltyPointsLambda(viewModel, null))
    val maxAmount: Long = withContext(
        Dispatchers.IO,
        FetchCartAmountLambda(viewModel, summaryAmount, loyaltyPoints, null)
    )
    val pointsLabel: String = withContext(Dispatchers.IO, ReadIntCoroutine(viewModel, null))
    // For example, a summaryAmount of 1200 and a label of pts give the pair ("1200 pts",
    // maxAmount).
    viewModel.mutableOrderSummary.value = Pair("$summaryAmount $pointsLabel", maxAmount)
}
