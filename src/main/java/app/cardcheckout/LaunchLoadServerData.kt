package app.cardcheckout

import app.payment.model.SavedCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardsViewModel.LaunchLoadServerData(location: SavedCard) {
    withContext(Dispatchers.IO) { LoadServerData(location) }
}
