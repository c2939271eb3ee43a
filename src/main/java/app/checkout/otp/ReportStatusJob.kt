/*
 * Requests a verification code for the view model's phone on IO, posting loading first and then
 * either the error message or success(true). On success the returned string is stored in
 * viewModel.code, which ProfileUpdateJob compares against when there is no API token. A null phone
 * is sent as an empty string.
 */
package app.checkout.otp

import app.common.result.ApiResult
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportStatusJob(private val viewModel: OtpViewModel) {
    suspend fun run() {
        viewModel.errorMessage.value  = Resource.loading()

        val response: ApiResult<String> = withContext(Dispatchers.IO) {
            viewModel.repository.sendVerificationCode(viewModel.phone ?: "")
        }

        when (response) {
            is ErrorResult -> {
                viewModel.errorMessage.value = Resource(ResourceStatus.ERROR, null,response.message)
            }
            is Success -> {
                viewModel.code = response.data
                viewModel.errorMessage.value = Resource.success(true)
            }
            else -> {}
        }
    }
}
