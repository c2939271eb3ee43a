package app.settings

import android.content.Context
import app.prefs.loadGlobalSettings
import com.braronia.app.core.data.serverData.AppConfigResponse
import com.braronia.app.core.models.AppSettings

/** One per app: the app's settings and the view models that listen for new ones. */
class SettingsManager(private val context: Context) {

    @JvmField
    val listeners = ArrayList<Any>()

    /** The app's settings built from the merchant's saved global settings. */
    fun getAppSettings(): AppSettings =
        AppSettingsMapper.buildAppSettings(context, loadGlobalSettings(context) ?: AppConfigResponse(null, null, null, null))

    fun get(): AppSettings = getAppSettings()

    /** The app settings, as the item page reads them (`settingsRepository.getSettings()`). */
    fun getSettings(): AppSettings = getAppSettings()

    fun addListener(listener: Any) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Any) {
        listeners.remove(listener)
    }

    companion object COMPANION {
        @Volatile
        @JvmField
        var instance: SettingsManager? = null

        @JvmStatic
        fun getInstance(context: Context): SettingsManager =
            instance ?: synchronized(this) { instance ?: SettingsManager(context.applicationContext).also { instance = it } }
    }
}
