package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletViewModel.awaitFlow() =
    withContext(Dispatchers.IO) {
        repository.hasPendingBroadcasts()
    }
