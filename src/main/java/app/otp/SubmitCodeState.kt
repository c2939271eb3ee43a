package app.otp

import app.resource.ErrorResult
import app.resource.Resource
import app.resource.Status
import app.resource.Success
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
