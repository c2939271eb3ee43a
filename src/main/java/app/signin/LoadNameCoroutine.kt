/*
 * Calls repository.sendVerificationCode with the view model's phone, or empty when null.
 */
package app.signin

class LoadNameCoroutine(
    private val viewModel: CodeVerificationViewModel
) {
    suspend fun run() =
        viewModel.repository.sendVerificationCode(viewModel.phone ?: "")
}
