/*
 * Copies currentPhone, or empty when null, to savedPhone, refreshes verification state, then
 * passes it to the repository.
 */
package app.account2

internal class LoadProfileCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend fun run() {
        viewModel.savedPhone = viewModel.currentPhone ?: ""
        ProfileViewModel.updatePhoneVerificationState(viewModel)
        viewModel.repository.setUserPhone(viewModel.currentPhone ?: "")
    }
}
