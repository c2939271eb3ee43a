package app.account2

import app.repository.OrderRepository
import com.braronia.app.core.eventbus.RequestSplashEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation

/**
 * What the account page's log-out confirmation runs (ProfileClickAction 0; missing from the sources): the signed-in
 * customer is logged out on this device (UserRepository.logOut keeps it listed, without its token), her orders kept on
 * the device go (OrderRepository.onAuthEvent) and so do her cart and checkout (CheckoutManager.reset, as the checkout
 * drops them when a session ends), and the app returns to the start (the splash).
 */
class ProfileRefreshJob(private val viewModel: ProfileViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.userStore.getCurrentUser() ?: return
        viewModel.userStore.logOut(user)
        withContext(Dispatchers.IO) { OrderRepository(viewModel.application).onAuthEvent(user) }
        viewModel.checkoutManager.reset()
        // back to the start: BaseActivity's RequestSplashEvent subscriber opens the splash
        EventBus.getDefault().post(RequestSplashEvent())
    }
}
