/*
 * Copies repository.getCurrentUser into preference.user and does not switch dispatcher itself.
 */
package app.dashboard

suspend fun TipViewModel.userLoader() {
    val current = repository.getCurrentUser()
    preference.user = current
}
