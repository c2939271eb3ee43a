package app.account.sync

suspend fun delayedTaskCoroutine(viewModel: WalletViewModel, delayMillis: Long): Boolean {
        return viewModel.sessionManager.isAmountCovered(delayInMs = delayMillis)
    }
