package app.auth.biometric

import com.braronia.app.core.models.User

private suspend fun BiometricLoginViewModel.LogoutFlow(user: User) {
    repository.logOut(user)

    loadBiometricUsers()
}
