package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletViewModel.launchSubmit() =
    withContext(Dispatchers.IO) {
        checkoutSubmit()
    }
