package app.auth.biometric

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.AddressRepositoryByIdLambda

// --- Disable Biometric (lookup on IO) ---
class DisableBiometricJob(
    private val viewModel: BiometricLoginViewModel,
    private val email: String
) {
    suspend fun run() {
        val user = withContext(Dispatchers.IO) {
            AddressRepositoryByIdLambda(viewModel.repository, email)
        }
        user?.let {
            it.useBiometric = false
            viewModel.repository.saveUser(it)
        }
    }
}
