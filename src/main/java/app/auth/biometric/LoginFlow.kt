/*
 * Re-checks the signed-in user's password and, if it is accepted, turns on biometric login,
 * reporting progress through _formState and _loading2. LoginFlow first checks the password, then
 * takes the current User and its email from the repository. It then signs in again through
 * RemoteSignInCall on the IO dispatcher and passes the returned User to enableBiometric. Each path
 * after loading starts ends by setting _loading2 to success or error.
 */
package app.auth.biometric

import com.braronia.app.R


import app.resource.Resource
import android.app.Application

import com.braronia.app.core.models.User
import app.result.AuthResult
import app.result.ErrorResult
import app.result.Success

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The block PasswordSubmitClickListener launches (`new LoginFlow(viewModel, password, null)`): runs [LoginFlow]. */
class LoginFlow(private val viewModel: BiometricLoginViewModel, private val password: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs the extension function below for the captured password, so launching this block
     * performs the whole login flow.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.LoginFlow(password)
}

// Login with user inputted password, then enable biometric
suspend fun BiometricLoginViewModel.LoginFlow(password: String) {
    // Only passwords longer than five characters count as valid, so "abcde" gives false and
    // "abcdef" gives true.
    val validPassword = password.isNotEmpty() && password.length > 5

    // An empty password sets a field error and stops before any loading state or network call.
    if (password.isEmpty()) {
        _formState.postValue(
                FormState(passwordError = R.string.invalid_password, requestPassword = validPassword)
        )
        return
    }

    _formState.value = FormState(requestPassword = validPassword)

    // Loading is set before the user lookup, so each later exit replaces it with success or error.
    _loading2.value = Resource.loading()

    // The return inside run leaves LoginFlow itself, so a missing or non-User current user ends
    // the flow with a generic error.
    val currentUser =
            repository.getCurrentUser()
                    ?.takeIf { it is User }
                    ?.let { it as User }
                    ?: run {
                        _loading2.value =
                                Resource.error(
                                        getApplication<Application>().getString(R.string.error)
                                )
                        return
                    }

    // A null email becomes an empty string, so the check below rejects both cases.
    val oldUserEmail = currentUser.email ?: ""

    if (oldUserEmail.isEmpty()) {
        _loading2.value =
                Resource.error(getApplication<Application>().getString(R.string.error))
        return
    }

    // Only the sign-in call runs on the IO dispatcher; the state updates after it run back in the
    // caller's context.
    val result = withContext(Dispatchers.IO) { RemoteSignInCall(oldUserEmail, password) }

    if (result is Success) {
        // Null or non-User data leaves this null and leads to the demo_user message below.
        val updatedCurrentUser = result.data?.takeIf { it is User } as? User

        // if sign-in returned a user, enable biometric
        updatedCurrentUser?.let { user ->
            val isBiometricEnabledResult = enableBiometric(user, password)

            if (isBiometricEnabledResult is AuthResult.Success) {
                _loading2.value = Resource.success(user)
            } else {
                _loading2.value =
                        Resource.error(getApplication<Application>().getString(R.string.error))
            }
        }
                ?: run {
                    val errMsg = getApplication<Application>().getString(R.string.demo_user)
                    _loading2.value = Resource.error(errMsg)
                }
    } else {
        // The server's ErrorResult message is shown when present; otherwise the generic error
        // string is used.
        val errMsg =
                (result as? ErrorResult)?.message
                        ?: getApplication<Application>().getString(R.string.error)
        _loading2.value = Resource.error(errMsg)
    }
}
