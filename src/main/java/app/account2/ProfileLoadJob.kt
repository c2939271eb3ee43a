package app.account2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What the account page's view model runs as it starts (missing from the sources): it shows the theme row
 * (`loading4`, AccountStateObserver 10) where the merchant's settings let the customer pick the theme
 * (AppSettings.allowDarkMode: the theme follows the system).
 */
class ProfileLoadJob(private val viewModel: ProfileViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.settingsManager.getAppSettings()
        viewModel._loading4.value = settings.allowDarkMode()
    }
}
