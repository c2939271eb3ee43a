package app.tickets.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Action for reloading the points state and posting its label
 */
class RefreshTicketsAction(private val viewModel: PointsViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.loadPointsState()
        }
        viewModel.pointsDisplayLive.postValue(viewModel.pointsCalculator.pointsLabel)
    }
}
