package app.signin

import app.model.Resource
import app.model.Result

import app.ui.Event2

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
            viewModel.mutableMessage.value = Event2(Resource.error(viewModel.application.getString(R.string.enter_phone_number_error)))
        } else {
            viewModel.mutableMessage.value = Event2(Resource.loading(null))
            val result = withContext(Dispatchers.IO) {
                ParseCoroutine(viewModel, text).run()
            }
            when (result) {
                is Result.Success -> {
                    viewModel.mutableMessage.value = Event2(Resource.success(result.data))
                }
                is Result.ErrorResult -> {
                    viewModel.mutableMessage.value = Event2(Resource.error(result.message))
                }
                else -> {}
            }
        }
    }
}
