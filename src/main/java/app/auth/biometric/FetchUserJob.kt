/*
 * Runs EmailExistsCoroutine for the given uuid on the IO dispatcher and hands its Boolean back to
 * the suspended caller.
 */
package app.auth.biometric

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.EmailExistsCoroutine

// --- Fetch User (IO) ---
class FetchUserJob(
    private val viewModel: BiometricLoginViewModel,
    private val uuid: String
) {
    /**
     * The cast lets the lambda object serve as withContext's block.
     */
    suspend fun run() = withContext(Dispatchers.IO,
        EmailExistsCoroutine(viewModel.repository, uuid, null) as suspend CoroutineScope.() -> Boolean)
}
