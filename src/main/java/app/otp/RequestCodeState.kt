/*
 * Verifies an entered code and publishes each step as a one-shot Event on mutableRequestState. An
 * empty code gives an error from a string resource at once, without calling verifyCode. Otherwise
 * the state goes to loading, and verifyCode runs on the IO dispatcher. Its Success data or
 * ErrorResult message is then wrapped as success or error. Any other Result leaves the state at
 * loading.
 */
package app.otp


import app.checkout.otp.OtpViewModel
import app.event.Event
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus as Status
import app.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OtpViewModel.requestCode(code: String) {
    val state = mutableRequestState
    if (code.isEmpty()) {
        state.value =
            Event(
                Resource(Status.ERROR, null, application.getString(2132017644)),
            )
        return
    }
    state.value =
        Event(Resource.loading())
    val result = withContext(Dispatchers.IO) { verifyCode(code) }
    when (result) {
        is Success<*> ->
            state.value =
                Event(
                    Resource.success((result as Success<*>).data),
                )
        is ErrorResult ->
            state.value =
                Event(
                    Resource(Status.ERROR, null, (result as ErrorResult).message),
                )
        else -> {}
    }
}
