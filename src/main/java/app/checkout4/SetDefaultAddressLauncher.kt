/*
 * Makes an address the default by sending the whole address through updateAddress on the IO
 * dispatcher. Progress goes to mutableLoading as LOADING, then SUCCESS or ERROR, each wrapped in
 * Event and Resource.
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

suspend fun CheckoutViewModel.setDefaultAddressLauncher(address: Address) = withContext(Dispatchers.IO) {
    try {
        mutableLoading.postValue(Event(Resource(ResourceStatus.LOADING)))
        // The flag is set on the caller's object so that it travels in the request body, and
        // nothing below resets it.
        address.defaultAddress = true
        val response =
            repository.executeRequest(repository.siteService.updateAddress("Bearer " + repository.getApiToken(), address.id, address))
        if (response.isSuccessful) {
            mutableLoading.postValue(Event(
                Resource(
                    ResourceStatus.SUCCESS,
                    message = application.getString(R.string.default_address_set)
                )
            ))
            // The list is refetched after SUCCESS has already been posted. If this call throws,
            // the catch then posts ERROR after that SUCCESS.
            repository.fetchAddresses()
        } else {
            // A message from the error body wins, and on null the localized
            // unable_to_set_default_address text is used.
            val msg = response.errorBody().logErrorResponse()
            mutableLoading.postValue(Event(
                Resource(
                    ResourceStatus.ERROR,
                    message = (msg ?: application.getString(R.string.unable_to_set_default_address))
                )
            ))
        }
    } catch (e: Exception) {
        // Failures in the token lookup, the request or the refetch all end here and post ERROR
        // with the exception's localized message.
        AppLogger.logError(e)
        mutableLoading.postValue(Event(Resource(ResourceStatus.ERROR, message = e.localizedMessage)))
    }
}
