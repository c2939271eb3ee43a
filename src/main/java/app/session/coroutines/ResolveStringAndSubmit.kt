/*
 * Copies displayName into resolvedText and notifies, then passes displayName to setUserPhone.
 */
package app.session.coroutines

suspend fun InfoViewModel.resolveStringAndSubmit() {
    resolvedText = displayName ?: ""
    notifySessionChanged()
    userRepository.setUserPhone(displayName ?: "")
}
