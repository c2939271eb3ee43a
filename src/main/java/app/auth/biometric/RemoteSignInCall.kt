package app.auth.biometric

private suspend fun BiometricLoginViewModel.RemoteSignInCall(email: String, password: String) =
        repository.signInWithCredentials(email, password)
