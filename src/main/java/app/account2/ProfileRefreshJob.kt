package app.account2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What the account page's log-out confirmation runs (ProfileClickAction 0; missing from the sources): the signed-in
 * customer is logged out on this device (UserRepository.logOut keeps it listed, without its token).
 */
class ProfileRefreshJob(private val viewModel: ProfileViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.userStore.getCurrentUser() ?: return
        viewModel.userStore.logOut(user)
    }
}
