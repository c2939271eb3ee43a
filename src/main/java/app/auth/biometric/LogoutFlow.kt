package app.auth.biometric

import com.braronia.app.core.models.User

/** The block a saved account's row launches (AccountRowClickListener case 1, `new LogoutFlow(user, viewModel, null)`). */
class LogoutFlow(private val user: User, private val viewModel: BiometricLoginViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.LogoutFlow(user)
}

suspend fun BiometricLoginViewModel.LogoutFlow(user: User) {
    repository.logOut(user)

    loadBiometricUsers()
}
