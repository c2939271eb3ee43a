package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletViewModel.awaitStatus() =
    withContext(Dispatchers.IO) {
        sessionManager.getAddress()
    }
