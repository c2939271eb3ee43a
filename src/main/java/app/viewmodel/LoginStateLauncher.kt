package app.viewmodel

import app.resource.Resource
import com.braronia.app.core.models.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Once the settings are loaded, tells the splash (as the pair it observes) whether a customer is signed in, who goes
 * straight on to the main screen, and whether the merchant lets guests order, which the welcome message says.
 */
class LoginStateLauncher(private val viewModel: SplashViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = (viewModel.mutableSettings.value as Resource<*>?)?.data as Pair<*, *>?
        val guests = (settings?.first as AppSettings?)?.guestModeEnabled == true
        viewModel.mutableSlug.value = Pair(viewModel.repository.hasApiToken(), guests)
    }
}
