/*
 * Returns whether the session manager's isAmountCovered accepts the repository's getLongCount
 * value.
 */
package app.account.sync

suspend fun fetchAndApplyCoroutine(viewModel: WalletViewModel): Boolean {
        return viewModel.sessionManager
            .isAmountCovered(
                viewModel.repository
                    .getLongCount()
            )
    }
