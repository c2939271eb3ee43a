package app.tickets.checkout

class PointsRefresher (
    private val viewModel: PointsViewModel,
    private val minPtsToOrder: Long) {

    // it amount is used to determine the number of points to be used
    suspend operator fun invoke(): Boolean {
        return viewModel.pointsRepository.canUseProgram(minPtsToOrder, viewModel.totalPoints)
    }

}
