/*
 * Sends a verification code to the view model's phone number through userRepository. The result
 * goes to resultLiveData either as a success pairing the number with the returned data, or as an
 * error with the repository's message.
 */
package app.auth

import app.cardcheckout.i
import app.event.Event
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success

internal suspend fun phoneLookupLambda(viewModel: AuthViewModel) {
    val phoneNumber = viewModel.phoneNumber
    val number = try {
        if (phoneNumber == null || phoneNumber.length == 0) phoneNumber ?: "" else phoneNumber
    } catch (_: Exception) {
        phoneNumber ?: ""
    }
    val sendVerificationCode = viewModel.userRepository.sendVerificationCode(number)
    // A result that is neither Success nor ErrorResult sends nothing.
    if (sendVerificationCode is Success) {
        val resource = Resource.success(Pair(viewModel.phoneNumber, sendVerificationCode.data))
        viewModel.resultLiveData.i(Event(resource))
    } else if (sendVerificationCode is ErrorResult) {
        val message = sendVerificationCode.message
        viewModel.resultLiveData.i(Event(Resource(ResourceStatus.ERROR, null, message)))
    }
}
