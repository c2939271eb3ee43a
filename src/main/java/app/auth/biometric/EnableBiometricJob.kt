package app.auth.biometric

import com.braronia.app.core.models.User

// --- Enable Biometric ---
class EnableBiometricJob(
    private val viewModel: BiometricLoginViewModel,
    private val user: User,
    private val password: String,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        viewModel.enableBiometric(user, password)
        onSuccess()
    }
}
