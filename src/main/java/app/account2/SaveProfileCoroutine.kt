package app.account2

import kotlinx.coroutines.withContext

internal class SaveProfileCoroutine(
    private val viewModel: ProfileViewModel,
    private val key: String
) {
    suspend fun run() {
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            SaveProfileWork(viewModel, key).run()
        }
        ProfileViewModel.updatePhoneVerificationState(viewModel)
    }
}
