package app.tickets.checkout

/** Sets the points entered ([text]) on the ticket's calculator, which works out the total and tells its listeners. */
class SetPointsCoroutine(private val text: String, private val viewModel: PointsViewModel) {
    operator fun invoke() {
        viewModel.selectedPoints = text.trim().toLongOrNull() ?: 0L
        viewModel.pointsRule.submitPayment(viewModel.totalPoints, viewModel.selectedPoints)
    }
}
