/*
 * Runs LoadProfileCoroutine on the IO dispatcher, suspending the caller until the profile load
 * finishes.
 */
package app.account2

import kotlinx.coroutines.withContext

internal class LoadProfileInBackgroundCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend fun run() {
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            LoadProfileCoroutine(viewModel).run()
        }
    }
}
