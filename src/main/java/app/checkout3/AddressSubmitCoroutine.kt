/*
 * Sends an edited address to the server and reports the outcome through the view model's addresses
 * holder: loading first, then an error or a thank-you message, neither carrying data.
 */
package app.checkout3

import com.braronia.app.R

import logging.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import app.util2.logErrorResponse
import com.braronia.app.core.models.Address

suspend fun addressSubmitCoroutine(viewModel: CheckoutViewModel, address: Address) {
    try {
        viewModel.addresses.postValue(Resource.loading())
        val response = viewModel.checkoutRepository.executeRequest(
            viewModel.checkoutRepository.siteService.updateAddress("Bearer " + viewModel.checkoutRepository.getApiToken(), address.id, address)
        )
        if (!response.isSuccessful) {
            // Falls back to the generic error string when the error body yields no message.
            val errorMessage = response.errorBody().logErrorResponse()
                ?: viewModel.application.getString(R.string.error)
            viewModel.addresses.postValue(Resource(ResourceStatus.ERROR, null, errorMessage))
        } else {
            // The local copy changes only after the server accepts the update.
            viewModel.checkoutRepository.updateLocalAddress(address)
            viewModel.addresses.postValue(
                Resource(
                    ResourceStatus.SUCCESS, null, viewModel.application.getString(
                        R.string.thank_you_address
                    )
                )
            )
        }
    } catch (e: Exception) {
        AppLogger.d(e)
        // A thrown exception also ends in an ERROR state, so observers never stay stuck on
        // loading.
        viewModel.addresses.postValue(Resource(ResourceStatus.ERROR, null, e.localizedMessage))
    }
}
