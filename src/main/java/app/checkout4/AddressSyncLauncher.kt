/*
 * Asks the server to sync one address on the IO dispatcher and reports progress through
 * mutableLoading as Event-wrapped Resource values. LOADING is posted first, then either SUCCESS or
 * ERROR.
 */
package app.checkout4

import logging.AppLogger
import app.event.Event
import app.resource.Resource
import app.resource.ResourceStatus
import app.util2.logErrorResponse
import com.braronia.app.R
import com.braronia.app.core.models.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckoutViewModel.addressSyncLauncher(address: Address) = withContext(Dispatchers.IO) {
    try {
        mutableLoading.postValue(Event(Resource(ResourceStatus.LOADING)))
        // The token is sent as a Bearer value, and only the address id goes to the server, not the
        // address fields.
        val response = repository.executeRequest(repository.siteService.syncAddress("Bearer " + repository.getApiToken(), address.id))
        if (response.isSuccessful) {
            // The local copy is updated only after the server accepts the sync, so a rejected
            // request leaves local data as it was.
            repository.syncLocalAddress(address)
            mutableLoading.postValue(Event(
                Resource(
                    ResourceStatus.SUCCESS, message = application.getString(
                        R.string.synchronization_successful
                    )
                )
            ))
        } else {
            // A message taken from the error body is shown when there is one; on null, the
            // localized failed_synchronization text is used instead.
            val msg = response.errorBody().logErrorResponse()
            mutableLoading.postValue(Event(
                Resource(
                    ResourceStatus.ERROR,
                    message = (msg ?: application.getString(R.string.failed_synchronization))
                )
            ))
        }
    } catch (e: Exception) {
        AppLogger.logError(e)
        // Any exception from the token lookup, the request or the local update ends in ERROR with
        // the exception's localized message, which may be null.
        mutableLoading.postValue(Event(Resource(ResourceStatus.ERROR, message = e.localizedMessage)))
    }
}
