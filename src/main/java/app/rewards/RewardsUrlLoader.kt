/*
 * Builds the rewards page address from the repository's slug and access token, the app's primary
 * color and the effective dark-mode choice. It then posts the address with the loader flag as a
 * one-time Event on the view model's state. It runs as a suspend function, either through invoke
 * with a scope or by calling load directly.
 */
package app.rewards

import com.braronia.app.R

import android.app.Application
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import logging.AppLogger
import prefs.AppPrefs
import app.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RewardsUrlLoader(
    private val model: RewardsViewModel,
    private val showLoader: Boolean,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val slug = model.repository.getSlug()
        val token = model.repository.getAccessToken()
        val context = model.application
        // Masks off the alpha byte and pads to six hex digits, e.g. 0xFF1A2B3C gives 1a2b3c and
        // 0xFF00000F gives 00000f.
        val color =
            String.format(
                "%06x",
                ContextCompat.getColor(context, R.color.colorPrimary) and 0xFFFFFF,
            )

        val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // An explicit app setting wins; otherwise the system night mode decides.
        val darkMode =
            if (AppPrefs.getSavedSetting(context) == 2) {
                true
            } else if (AppPrefs.getSavedSetting(context) == 1) {
                false
            } else {
                when (nightModeFlags) {
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> false
                    Configuration.UI_MODE_NIGHT_NO -> false
                    Configuration.UI_MODE_NIGHT_YES -> true
                    else -> false
                }
            }

        val url =
            "https://loyalty-portal.example/?accessToken=" + token + "&primaryColor=" + color +
                "&darkMode=" + darkMode + "&slug=" + slug + "&sandbox=false"

        // The access token is masked before logging.
        val loggedUrl = if (token.isEmpty()) url else url.replace(token, "***")
        AppLogger.instance.debug("rewards url " + loggedUrl)
        // postValue allows this to run off the main thread; observers receive the value later on
        // the main thread.
        model.mutableState.postValue(Event(Pair(url, showLoader)))
    }
}
