package app.auth.biometric

import androidx.lifecycle.LiveDataScope
import app.auth.BiometricMode
import app.common.Event2
import com.braronia.app.core.models.User

// Emits the user together with the device's biometric type
class BiometricStatusFlow(
    private val user: User?,
    private val viewModel: BiometricLoginViewModel
) {
    suspend fun run(collector: LiveDataScope<Event2<Pair<User?, BiometricMode>>>) {
        collector.emit(
            if (user != null) {
                if (user.useBiometric) {
                    Event2(Pair(user, viewModel.detectBiometricType()))
                } else {
                    Event2(Pair(null, BiometricMode.none))
                }
            } else {
                Event2(Pair(null, BiometricMode.none))
            }
        )
    }
}
