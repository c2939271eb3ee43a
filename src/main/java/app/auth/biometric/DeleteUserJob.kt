package app.auth.biometric

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.DeleteUserLambda
import com.braronia.app.core.models.User

// --- Delete User (IO) + Reload List ---
class DeleteUserJob(
    private val viewModel: BiometricLoginViewModel,
    private val user: User
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a saved account's delete button launches it (AccountRowClickListener case 0). */
    constructor(user: User, viewModel: BiometricLoginViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, user)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteUserLambda(viewModel.repository, user)
        }
        viewModel.loadBiometricUsers() // reload the users
    }
}
