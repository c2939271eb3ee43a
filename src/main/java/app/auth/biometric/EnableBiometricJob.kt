/*
 * Wraps BiometricLoginViewModel.enableBiometric as a suspend block that a coroutine launch can
 * take, then calls onSuccess.
 */
package app.auth.biometric

import com.braronia.app.core.models.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// --- Enable Biometric ---
class EnableBiometricJob(
    private val viewModel: BiometricLoginViewModel,
    private val user: User,
    private val password: String,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The block the compiled callers launch (`new EnableBiometricJob(viewModel, user, password, callback, null)`). */
    constructor(viewModel: BiometricLoginViewModel, user: User, password: String, onSuccess: () -> Unit, completion: Continuation<*>?) :
        this(viewModel, user, password, onSuccess)

    /**
     * The scope argument is ignored; invoking the job just runs run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.enableBiometric(user, password)
        // Runs only after enableBiometric has returned.
        onSuccess()
    }
}
