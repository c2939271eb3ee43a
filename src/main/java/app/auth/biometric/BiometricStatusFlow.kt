/*
 * Turns the kept user into one Event for BiometricLoginViewModel.users. The event carries the user
 * and its detected sensor type when useBiometric is set, and otherwise a null user with none.
 */
package app.auth.biometric

import androidx.lifecycle.LiveDataScope
import app.auth.BiometricMode
import app.event.Event
import com.braronia.app.core.models.User

// Emits the user together with the device's biometric type
class BiometricStatusFlow(
    private val user: User?,
    private val viewModel: BiometricLoginViewModel
) {
    /**
     * Emits exactly once per run. A user with useBiometric false yields the same (null, none)
     * event as no user.
     */
    suspend fun run(collector: LiveDataScope<Event<Pair<User?, BiometricMode>>>) {
        collector.emit(
            if (user != null) {
                if (user.useBiometric) {
                    Event(Pair(user, viewModel.detectBiometricType()))
                } else {
                    Event(Pair(null, BiometricMode.none))
                }
            } else {
                Event(Pair(null, BiometricMode.none))
            }
        )
    }
}
