package app.auth.biometric

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.DeleteUserLambda
import com.braronia.app.core.models.User

// --- Delete User (IO) + Reload List ---
class DeleteUserJob(
    private val viewModel: BiometricLoginViewModel,
    private val user: User
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteUserLambda(viewModel.repository, user)
        }
        viewModel.loadBiometricUsers() // reload the users
    }
}
