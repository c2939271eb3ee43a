package app.tickets.checkout

// Action for reloading data from a repository or service
class ReloadAction(private val viewModel: PointsViewModel) {
    suspend operator fun invoke(): Any {
        return viewModel.pointsRepository.hasApiToken()
    }
}
