/*
 * Fetches location cards only when the repository reports an API token.
 */
package app.account.sync

internal suspend fun conditionalRefreshCoroutine(_viewModel: WalletViewModel) {
    if (_viewModel.repository.hasApiToken()) {
        _viewModel.repository.getLocationCards()
    }
}
