/*
 * Validates the view model's phone number in stages and reports each outcome through
 * phoneValidationLiveData. It sends an error for a missing number, then a loading state, and then
 * one of three results: an error, a success carrying the number, or the parse error's message.
 * Both the validity check and the number lookup run on Dispatchers.IO.
 */
package app.auth

import app.cardcheckout.i
import com.google.i18n.phonenumbers.NumberParseException
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus

internal suspend fun phoneCheckLambda(viewModel: AuthViewModel) {
    val phoneNumber = viewModel.phoneNumber
    // A null or empty number fails at once, before any loading state is sent.
    if (phoneNumber == null || phoneNumber.length == 0) {
        val message = viewModel.application.getString(2132017481)
        viewModel.phoneValidationLiveData.i(Event(Resource(ResourceStatus.ERROR, null, message)))
        return
    }
    viewModel.phoneValidationLiveData.i(Event(Resource.loading()))
    try {
        val isValid = withContext(Dispatchers.IO) { phoneNumberCheckLambda(viewModel) }
        if (!isValid) {
            val message = viewModel.application.getString(2132017506)
            viewModel.phoneValidationLiveData.i(Event(Resource(ResourceStatus.ERROR, null, message)))
            return
        }
        val liveData = viewModel.phoneValidationLiveData
        val phone = withContext(Dispatchers.IO) { phoneValidationLambda(viewModel) }
        liveData.i(Event(Resource.success(phone)))
    } catch (e: NumberParseException) {
        AppLogger.d(e)
        viewModel.phoneValidationLiveData.i(Event(Resource(ResourceStatus.ERROR, null, e.localizedMessage)))
    }
}
