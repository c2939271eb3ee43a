/*
 * Returns the points balance read from the view model's calculator.
 */
package app.tickets.checkout

class CheckAvailabilityAction(private val viewModel: PointsViewModel) {
    suspend operator fun invoke(): Long {
        return viewModel.pointsCalculator.pointsBalance
    }
}
