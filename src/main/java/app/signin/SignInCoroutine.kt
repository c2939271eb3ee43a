/*
 * Runs one sign-in attempt. The fields are checked by signInWithDetails and that state is
 * published, and only a valid state goes on to RegisterCoroutine on Dispatchers.IO. A Success
 * validates the user with checkoutManager and publishes it. An "exist" error retries with
 * signInWithCredentials, and every other failure publishes an error message in mutableStatus.
 */
package app.signin

import android.app.Application

import app.resource.Resource
import app.result.Result
import app.result.CouponDismissed
import app.result.ErrorResult
import app.result.Success

import com.braronia.app.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInCoroutine(
    private val viewModel: SessionViewModel,
    private val email: String?,
    private val phone: String?,
    private val address: String?,
    private val password: String?,
    private val city: String?,
    private val name: String?,
    private val phoneConfirmation: String?
) {
    suspend fun run()
    {
        val state = viewModel.signInWithDetails(email, phone, address, password, city, name, phoneConfirmation)
        // The state is published before the check, so invalid input updates field errors while
        // mutableStatus keeps its previous value.
        viewModel.mutableState.value = state
        if (state.isValid) {
            viewModel.mutableStatus.value = Resource.loading(null)
            val regResult = withContext(Dispatchers.IO) {
                // A null password becomes an empty string, and the other nullable fields pass
                // through unchanged in this argument order.
                RegisterCoroutine(viewModel, email, phone, address, password ?: "", city, name, phoneConfirmation).run()
            }
            when (regResult) {
                is Success -> {
                    val user = regResult.data
                    viewModel.checkoutManager.validateUser(user)
                    viewModel.mutableStatus.value = Resource.success(user)
                }
                is ErrorResult -> {
                    val msg = regResult.message
                    // Matched ignoring case, so "Exist" or "EXIST" also retries, signing in with
                    // address and name as the credentials.
                    if (msg.equals("exist", ignoreCase = true)) {
                        val loginResult = viewModel.userRepository.signInWithCredentials(address.orEmpty(), name.orEmpty())
                        if (loginResult is Success) {
                            viewModel.checkoutManager.validateUser(loginResult.data)
                            viewModel.mutableStatus.value = Resource.success(loginResult.data)
                        } else {
                            // The failed login's own result is dropped, and the register message
                            // is shown, or the generic string when it is null.
                            viewModel.mutableStatus.value = Resource.error(msg ?: viewModel.getApplication<Application>().getString(R.string.error_occurred))
                        }
                    } else {
                        viewModel.mutableStatus.value = Resource.error(msg ?: viewModel.getApplication<Application>().getString(R.string.error_occurred))
                    }
                }
                is CouponDismissed -> {
                    // A null, zero or negative messageId falls back to R.string.error_occurred
                    // instead of looking up that id.
                    val msg = if (regResult.messageId != null && regResult.messageId > 0) {
                        viewModel.getApplication<Application>().getString(regResult.messageId)
                    } else {
                        viewModel.getApplication<Application>().getString(R.string.error_occurred)
                    }
                    viewModel.mutableStatus.value = Resource.error(msg)
                }
            }
        }
    }
}
