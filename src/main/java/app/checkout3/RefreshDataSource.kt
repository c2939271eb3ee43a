package app.checkout3

class RefreshDataSource(private val viewModel: CheckoutViewModel2) {
    suspend operator fun invoke() {
        viewModel.session.reset()
    }
}
