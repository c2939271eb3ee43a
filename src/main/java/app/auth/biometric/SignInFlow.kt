package app.auth.biometric

import com.braronia.app.R


import app.resource.Resource
import android.app.Application

import com.braronia.app.core.models.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sign user in and publish the result
private suspend fun BiometricLoginViewModel.SignInFlow(
        email: String,
        password: String,
        requestSignIn: Boolean,
        requestPassword: Boolean
) {
    _formState.value = FormState(requestSignIn = requestSignIn, requestPassword = requestPassword)
    _uiEvent.value = Resource.loading()

    val userVerified = withContext(Dispatchers.IO) { fetchUserJob(email) }

    val result = withContext(Dispatchers.IO) { updateUserJob(email, password) }

    if (result is Success) {
        val data =
                (result.data as User?)
                        ?.let { Resource.success(Pair(it, userVerified)) }
                        ?: Resource.error(getApplication<Application>().getString(R.string.error))

        _uiEvent.value = data
    } else {
        val errMsg =
                (result as? ErrorResult)?.message
                        ?: getApplication<Application>().getString(R.string.error)
        _uiEvent.value = Resource.error(errMsg)
    }
}
