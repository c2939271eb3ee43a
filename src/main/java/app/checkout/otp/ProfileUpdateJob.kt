/*
 * Checks an entered verification code, held in name, and reports progress through the view model's
 * expiryText. An empty entry posts an error at once. Otherwise it posts loading and runs the check
 * on IO. Without an API token it compares the entry with the code that ReportStatusJob stored;
 * with one it sends the phone and the numeric code to the repository. On success it posts the
 * result and, in a separate coroutine, saves the phone and loads the current user into
 * CheckoutManager.
 */
package app.checkout.otp

import com.braronia.app.R

import androidx.lifecycle.viewModelScope
import app.checkout5.CheckoutManager
import app.event.Event
import logging.AppLogger
import app.common.result.ApiResult
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileUpdateJob(private val viewModel: OtpViewModel, private val name: String) {

    suspend fun run() {

        if (name.isEmpty()) {
            viewModel.expiryText.value = Event(
                Resource(ResourceStatus.ERROR, null,viewModel.application.getString(R.string.provide_a_name))
            )
            return
        }

        viewModel.expiryText.value = Event(Resource.loading())
        val response: ApiResult<Any?> = withContext(Dispatchers.IO) {
            // Without an API token the entered code is checked locally
            if(!viewModel.repository.hasApiToken()){

                // The local check is an exact string match against viewModel.code.
                if(name == viewModel.code) {
                    return@withContext Success(null)
                }

                return@withContext ErrorResult(viewModel.application.getString(R.string.wrong_verification_code))
            }
            // A non-numeric entry such as "12a" is logged and sent as 0.
            var enteredCode = 0
            try {
                enteredCode = name.toInt()
            } catch (e: Exception) {
                AppLogger.d(e)
            }
            viewModel.repository.updateCartQuantity(viewModel.phone ?: "", enteredCode)
        }
        when (response) {
            is ErrorResult -> {
                viewModel.expiryText.value = Event(Resource(ResourceStatus.ERROR, null,response.message))
            }
            is Success -> {

                // The user update runs in its own coroutine, so the success event below is posted
                // without waiting for it.
                viewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        viewModel.repository.setUserPhone(viewModel.phone ?: "")
                        val loadedUser = viewModel.repository.getCurrentUser()
                        if(null != loadedUser) {
                            CheckoutManager.getInstance(viewModel.application).setUser(loadedUser)
                        }
                    }
                }

                viewModel.expiryText.value = Event(Resource.success(response.data))
            }
            else -> {}
        }
    }
}
