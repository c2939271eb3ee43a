/*
 * Posts a loading event, calls repository.sendVerificationCode on the IO dispatcher with the email
 * (an empty string if null), then posts a success event carrying that string or an error event
 * carrying the result's message.
 */
package app.account2

import app.cardcheckout.i
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success

suspend fun loginJob(viewModel: ProfileViewModel2, email: String?) {
    viewModel.profileMutableLive.i(Event(Resource.loading<String>()))
    val phone =withContext(Dispatchers.IO) {
        email ?: ""
    }
    val response =
        withContext(Dispatchers.IO) {

            viewModel.repository.sendVerificationCode(phone)

        }
    // A response that is neither Success nor ErrorResult posts nothing more, so the loading event
    // stays the last one sent.
    if (response is Success) {
        viewModel.profileMutableLive.i(Event(Resource.success(phone)))
    } else if (response is ErrorResult) {
        viewModel.profileMutableLive.i(
            Event(Resource(ResourceStatus.ERROR, null, response.message))
        )
    }
}
