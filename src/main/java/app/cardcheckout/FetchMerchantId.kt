/*
 * Looks up the current location on the IO dispatcher and returns its merchant id, or null if there
 * is none.
 */
package app.cardcheckout

import app.repository.LoadAllLocations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardsViewModel.FetchMerchantId(): String? {
    val location= withContext(Dispatchers.IO) { repository.database.findCurrentLocation() }
    return location?.merchantId
}
