/*
 * Delegates to loadCurrentUser, and loginFlowHandler calls it on the IO dispatcher.
 */
package app.session.coroutines

import com.braronia.app.core.models.User

suspend fun InfoViewModel.loadUserDelegate(): User {
    return loadCurrentUser()
}
