/*
 * Passes email and password to the repository's credential sign-in, returning its result.
 */
package app.auth.biometric

suspend fun BiometricLoginViewModel.RemoteSignInCall(email: String, password: String) =
        repository.signInWithCredentials(email, password)
