package app.account2

import kotlinx.coroutines.withContext

internal class LoadProfileInBackgroundCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend fun run() {
        withContext(H4.J_2.b) {
            LoadProfileCoroutine(viewModel).run()
        }
    }
}
