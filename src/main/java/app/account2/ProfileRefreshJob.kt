package app.account2

import com.braronia.app.core.eventbus.RequestSplashEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation

/**
 * What the account page's log-out confirmation runs (ProfileClickAction 0; missing from the sources): the signed-in
 * customer is logged out on this device (UserRepository.logOut keeps it listed, without its token), and the app
 * returns to the start (the splash).
 */
class ProfileRefreshJob(private val viewModel: ProfileViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.userStore.getCurrentUser() ?: return
        viewModel.userStore.logOut(user)
        // back to the start: BaseActivity's RequestSplashEvent subscriber opens the splash
        EventBus.getDefault().post(RequestSplashEvent())
    }
}
