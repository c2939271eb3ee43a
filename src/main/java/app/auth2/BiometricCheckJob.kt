/*
 * Saves the current user with the given pin only if one exists and has useBiometric set.
 */
package app.auth2

class BiometricCheckJob(
    private val viewModel:SaveUserViewModel,
    private val pin: String
) {
    suspend operator fun invoke() {
        val user = viewModel.repository.getCurrentUser()
        if (user != null && user.useBiometric) {
            viewModel.saveUser(user, pin)
        }
    }
}
