package app.cardcheckout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardsViewModel.LaunchSyncCards() {
    withContext(Dispatchers.IO) { SyncCardsLoop() }
}
