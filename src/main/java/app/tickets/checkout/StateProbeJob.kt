/*
 * Fetches the minimum points needed to order from the rewards repository.
 */
package app.tickets.checkout

class StateProbeJob (private val viewModel: PointsViewModel) {

    suspend operator fun invoke(): Long {
        return viewModel.rewardsRepository.minPointsToOrder()
    }

}
