/*
 * Loads the current user, then hands it to checkoutManager.validateUser.
 */
package app.session.coroutines

suspend fun InfoViewModel.loadAndSaveUser() {
    val user = loadCurrentUser()
    checkoutManager.validateUser(user)
}
