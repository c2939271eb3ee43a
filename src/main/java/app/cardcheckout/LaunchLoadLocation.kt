package app.cardcheckout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the merchant's location card on the IO dispatcher. */
suspend fun CardsViewModel.LaunchLoadLocation() {
    withContext(Dispatchers.IO) { LoadLocationByMerchant() }
}
