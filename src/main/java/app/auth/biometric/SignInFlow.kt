/*
 * Signs a user in and publishes the outcome on mutableUserState, first as loading and then as
 * success or error. The two request flags go into the form state. FetchUserJob runs in the
 * caller's context and UpdateUserJob runs on the IO dispatcher. On success, the returned User is
 * paired with FetchUserJob's result.
 */
package app.auth.biometric

import com.braronia.app.R


import app.resource.Resource
import app.points3.AddressFormState
import app.result.ErrorResult
import app.result.Success

import com.braronia.app.core.models.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sign user in and publish the result
suspend fun BiometricLoginViewModel.SignInFlow(
        email: String,
        password: String,
        requestSignIn: Boolean,
        requestPassword: Boolean
) {
    _formState.value = AddressFormState(isValidUsername = requestSignIn, isValidPassword = requestPassword)
    mutableUserState.value = Resource.loading()

    val userVerified = FetchUserJob(this, email).run()

    val result = withContext(Dispatchers.IO) { UpdateUserJob(this@SignInFlow, email, password).run() }

    if (result is Success) {
        // A Success that carries null data still ends as the generic error.
        val data =
                (result.data as User?)
                        ?.let { Resource.success(Pair(it, userVerified)) }
                        ?: Resource.error(application.getString(R.string.error))

        mutableUserState.value = data
    } else {
        // The ErrorResult message is preferred, with the generic error string as the fallback.
        val errMsg =
                (result as? ErrorResult)?.message
                        ?: application.getString(R.string.error)
        mutableUserState.value = Resource.error(errMsg)
    }
}
