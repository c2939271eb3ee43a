package app.account.sync

/**
 * Loads the current user into the session when an API token is present, otherwise resets the session state
 */
internal suspend fun userRefreshCoroutine(_viewModel: WalletViewModel) {
    if (_viewModel.repository.hasApiToken()) {
        val existingUser = _viewModel.repository.getCurrentUser()
        _viewModel.sessionManager.setCashPaymentForUser(existingUser)
    } else {
        _viewModel.sessionManager.setCashPaymentVerified()
    }
}
