/*
 * Checks the entered text and, when it is not empty, runs ParseCoroutine on Dispatchers.IO. Each
 * outcome goes into mutableMessage wrapped in an Event.
 */
package app.signin

import app.resource.Resource
import app.result.Result

import app.event.Event

import com.braronia.app.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidateCoroutine(
    private val viewModel: CodeVerificationViewModel,
    private val text: String
) {
    suspend fun run()
    {
        // Validation:
        if (text.isEmpty()) {
            // An empty text never reaches the repository, and only the phone-number error is
            // published.
            viewModel.mutableMessage.value = Event(Resource.error(viewModel.application.getString(R.string.enter_phone_number_error)))
        } else {
            viewModel.mutableMessage.value = Event(Resource.loading(null))
            val result = withContext(Dispatchers.IO) {
                ParseCoroutine(viewModel, text).run()
            }
            // Success publishes the repository's data and ErrorResult its message. Any other
            // result leaves the loading event as the last value.
            when (result) {
                is Result.Success -> {
                    viewModel.mutableMessage.value = Event(Resource.success(result.data))
                }
                is Result.ErrorResult -> {
                    viewModel.mutableMessage.value = Event(Resource.error(result.message))
                }
                else -> {}
            }
        }
    }
}
