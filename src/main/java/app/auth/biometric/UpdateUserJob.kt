/*
 * Calls signInWithCredentials on the view model's repository with the username and password, on
 * the caller's dispatcher.
 */
package app.auth.biometric

// --- Sign In with Credentials ---
class UpdateUserJob(
    private val viewModel: BiometricLoginViewModel,
    private val username: String,
    private val password: String
) {
    suspend fun run() = viewModel.repository.signInWithCredentials(username, password)
}
