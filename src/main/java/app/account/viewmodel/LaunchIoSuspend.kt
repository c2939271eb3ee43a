package app.account.viewmodel

import app.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Once the settings are in, tells the splash (as the pair it observes) the signed-in customer's token: with one, it goes on to the main screen. */
class LaunchIoSuspend(private val viewModel: SplashViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableSubmit.value = Pair(UserRepository(viewModel.application).getApiToken(), true)
    }
}
