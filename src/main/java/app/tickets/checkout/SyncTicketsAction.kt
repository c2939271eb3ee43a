package app.tickets.checkout

/**
 * Action for loading the points state
 */
class SyncTicketsAction(private val viewModel: PointsViewModel) {
    suspend operator fun invoke() {
        viewModel.loadPointsState()
    }
}
