/*
 * Runs RefreshCoroutine on Dispatchers.IO and suspends the caller until the phone update finishes.
 */
package app.signin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchRefreshCoroutine(
    private val viewModel: CodeVerificationViewModel
) {
    suspend fun run()
    {
        withContext(Dispatchers.IO) {
            RefreshCoroutine(viewModel).run()
        }
    }
}
