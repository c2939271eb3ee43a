/*
 * Renews the session, then notifies observers that the session changed.
 */
package app.session.coroutines

suspend fun InfoViewModel.refreshSession() {
    renewSession()
    notifySessionChanged()
}
