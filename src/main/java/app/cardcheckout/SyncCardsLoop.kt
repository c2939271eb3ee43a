/*
 * Refreshes each card of the location marked current: it fetches the card's site and, on success,
 * records its location, posting loading then one final status on cardsData. A failing card does
 * not stop the loop.
 */
package app.cardcheckout

import app.repository.CardLocationUpdate
import app.util2.logErrorResponse
import com.braronia.app.R
import f3.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l5.AppLogger
import m3.Resource
import m3.ResourceStatus

/** Refreshes every card of the current location; the last failure message is reported. */
suspend fun CardsViewModel.SyncCardsLoop() {
    // Holds only the latest failure text, so with three cards where the second fails, the result
    // is ERROR with that card's text.
    var message:String?=null
    try {
        cardsData.postValue(Event2(Resource.loading()))
        val cardList= cards.value?.data
        // With no current location or no cards, nothing is fetched and SUCCESS is posted.
        val current=cardList?.firstOrNull { it.current }
        current?.cards?.forEach { card ->
            val siteData = repository.executeRequest(repository.siteService.getSite("Bearer " + repository.getApiToken(), card.id))
            if (siteData.outcome.isSuccess()) {
                withContext(Dispatchers.IO) { repository.CardLocationUpdate(card) }
            }else message=  siteData.response.logErrorResponse()?: application.getString(R.string.error_something_wrong)

        }
        if(!message.isNullOrEmpty()) cardsData.postValue(Event2(Resource(ResourceStatus.ERROR,null,message)))
        else cardsData.postValue(Event2(Resource(ResourceStatus.SUCCESS,null,application.getString(R.string.success))))

    } catch (ex: Exception) {
        // An exception ends the loop, so later cards are not refreshed.
        AppLogger.d(ex)
        cardsData.postValue(Event2(Resource(ResourceStatus.ERROR, null, ex.localizedMessage)))
    }
}
