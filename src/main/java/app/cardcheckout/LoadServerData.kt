/*
 * Fetches the site for one saved card's id and, only when that request succeeds, records the
 * card's location through the repository. Progress goes to loadStatus as Event2-wrapped loading,
 * then success or error.
 */
package app.cardcheckout

import app.payment.model.SavedCard
import app.repository.CardLocationUpdate
import app.util2.logErrorResponse
import com.braronia.app.R
import f3.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l5.AppLogger
import m3.Resource
import m3.ResourceStatus

suspend fun CardsViewModel.LoadServerData( location: SavedCard) {
    try {
        loadStatus.postValue(Event2(Resource.loading()))
        val siteData = repository.executeRequest(repository.siteService.getSite("Bearer " + repository.getApiToken(), location.id))
        if (siteData.outcome.isSuccess()) {
            // The local update runs only after the server confirms the site, so a failed request
            // leaves the repository call unmade.
            withContext(Dispatchers.IO) { repository.CardLocationUpdate(location) }
            loadStatus.postValue(Event2(Resource(ResourceStatus.SUCCESS, null, application.getString(R.string.success))))
        }else loadStatus.postValue(Event2(Resource(ResourceStatus.ERROR, null, siteData.response.logErrorResponse()?:application.getString(R.string.error_something_wrong))))

    } catch (ex: Exception) {
        // Any exception, including one thrown by the update, ends as ERROR carrying the
        // exception's localized message.
        AppLogger.d(ex)
        loadStatus.postValue(Event2(Resource(ResourceStatus.ERROR, null, ex.localizedMessage)))
    }
}
