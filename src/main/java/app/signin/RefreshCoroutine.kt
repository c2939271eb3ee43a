/*
 * Passes the view model's phone to repository.setUserPhone, or empty when null.
 */
package app.signin

class RefreshCoroutine(
    private val viewModel: CodeVerificationViewModel
) {
    suspend fun run()
    {
        viewModel.repository.setUserPhone(viewModel.phone ?: "")
    }
}
