/*
 * Moves mutableSubmitState through a submit. It sets loading, runs loadPhone on the IO dispatcher,
 * and then sets success(true) or an error carrying the result's message. Any other Result leaves
 * the state at loading.
 */
package app.otp


import app.checkout.otp.OtpViewModel
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus as Status
import app.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OtpViewModel.submitCode(): Unit =
    mutableSubmitState.run {
        value = Resource.loading()
        when (val response = withContext(Dispatchers.IO) { loadPhone() }) {
            is Success<*> -> value = Resource.success(true)
            is ErrorResult ->
                value = Resource(Status.ERROR, null, (response as ErrorResult).message)
            else -> {}
        }
    }
