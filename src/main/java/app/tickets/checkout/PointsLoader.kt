/*
 * Asks the points repository whether the program is usable for minPtsToOrder given totalPoints.
 */
package app.tickets.checkout

class PointsLoader(
    private val viewModel: PointsViewModel,
    private val minPtsToOrder: Long
) {

    suspend operator fun invoke(): Boolean {
        return viewModel.pointsRepository.canUseProgram(minPtsToOrder, viewModel.totalPoints)
    }
}
