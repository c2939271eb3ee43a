package app.account.sync

suspend fun fetchTaskCoroutine(viewModel: WalletViewModel): Long {
        return viewModel.repository.getLongCount()
    }
