/*
 * Returns calculatePointsToUse for the view model's total points and the constructor value t.
 */
package app.tickets.checkout

class WaitForTimeAction(private val viewModel: PointsViewModel, private val t: Long) {
    suspend operator fun invoke(): Long {
        val balance = viewModel.totalPoints
        return viewModel.pointsCalculator.calculatePointsToUse(balance, t)
    }
}
