package app.cardcheckout

import com.braronia.app.R

import app.payment.model.SavedCard
import app.repository.CardLocationUpdate
import app.util2.logErrorResponse
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun CardsViewModel.LoadServerData( location: SavedCard) {
    try {
        loadStatus.postValue(Event(Resource.loading()))
        val siteData = repository.executeRequest(repository.siteService.getSite(location.id))
        if (siteData.outcome.isSuccess()) {
            withContext(Dispatchers.IO) { repository.CardLocationUpdate(location) }
            loadStatus.postValue(Event(Resource(ResourceStatus.SUCCESS, null, application.getString(R.string.success))))
        }else loadStatus.postValue(Event(Resource(ResourceStatus.ERROR, null, siteData.response.logErrorResponse()?:application.getString(R.string.error_something_wrong))))

    } catch (ex: Exception) {
        AppLogger.d(ex)
        loadStatus.postValue(Event(Resource(ResourceStatus.ERROR, null, ex.localizedMessage)))
    }
}
