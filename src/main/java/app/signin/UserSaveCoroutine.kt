/*
 * Loads the current user from userRepository and passes it to checkoutManager.validateUser.
 */
package app.signin

class UserSaveCoroutine(
    private val viewModel: SessionViewModel
) {
    suspend fun run(){
        val user = viewModel.userRepository.getCurrentUser()
        viewModel.checkoutManager.validateUser(user)
    }
}
