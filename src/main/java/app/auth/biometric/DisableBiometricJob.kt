/*
 * Turns biometric sign-in off for one account. It looks up the user on the IO dispatcher through
 * AddressRepositoryByIdLambda with the given email, then clears useBiometric and saves the user.
 */
package app.auth.biometric

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.AddressRepositoryByIdLambda
import com.braronia.app.core.models.User

// --- Disable Biometric (lookup on IO) ---
class DisableBiometricJob(
    private val viewModel: BiometricLoginViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    /** The block the compiled caller launches (NavigationLambda kind 8, `new DisableBiometricJob(viewModel, uuid, null)`). */
    constructor(viewModel: BiometricLoginViewModel, email: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, email)

    /**
     * The scope argument is ignored; invoking the job just runs run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The cast lets the lambda object serve as withContext's block. A null lookup result skips
        // the save.
        val user = withContext(Dispatchers.IO, AddressRepositoryByIdLambda(viewModel.repository, email, null) as suspend CoroutineScope.() -> User?)
        user?.let {
            it.useBiometric = false
            // This save runs on the caller's dispatcher, not on IO.
            viewModel.repository.saveUser(it)
        }
    }
}
